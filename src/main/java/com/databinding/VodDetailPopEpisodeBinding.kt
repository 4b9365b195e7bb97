package com.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** View binding of pop_vod_episode (the full-screen player's episode popup, EpisodePopup): the views it reads. */
class VodDetailPopEpisodeBinding private constructor(private val rootView: View) : ViewBinding {
    val rootLayout: View = rootView
    val txtTitle: TextView = rootView.findViewById(R.id.txt_title)
    val btnGo: View = rootView.findViewById(R.id.btn_go)
    val sourceList: RecyclerView = rootView.findViewById(R.id.list)
    /** The list under the name the popup's scroll task (ScrollToPositionTask4) reads. */
    @JvmField val list: RecyclerView = sourceList
    val lytSource: View = rootView.findViewById(R.id.lyt_source)
    val goInput: EditText = rootView.findViewById(R.id.txt_go)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = VodDetailPopEpisodeBinding(view)
    }
}
