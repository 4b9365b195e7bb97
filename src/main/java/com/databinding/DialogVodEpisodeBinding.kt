package com.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.solrenix.film.video.R

/** View binding of dialog_vod_episode (the film page's episode list dialog): the views the dialog reads. */
class DialogVodEpisodeBinding private constructor(private val rootView: View) : ViewBinding {
    val txtTitle: TextView = rootView.findViewById(R.id.txt_title)
    val btnClose: View = rootView.findViewById(R.id.btn_close)
    val btnGo: View = rootView.findViewById(R.id.btn_go)
    val list: RecyclerView = rootView.findViewById(R.id.list)
    /** The list under the name the dialog's scroll task (ScrollToPositionTask) reads. */
    @JvmField val episodeList: RecyclerView = list
    val lytGo: View = rootView.findViewById(R.id.lyt_go)
    val lytSource: View = rootView.findViewById(R.id.lyt_source)
    val txtGo: EditText = rootView.findViewById(R.id.txt_go)
    val sourceText: TextView = rootView.findViewById(R.id.txt_source)
    val tagText: TextView = rootView.findViewById(R.id.txt_tag)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = DialogVodEpisodeBinding(view)
    }
}
