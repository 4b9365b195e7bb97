/*
 * Declares an abstract RecyclerView adapter that binds to a plain ViewHolder wrapping any View.
 */
package com.lorvevex.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 演示适配器
 */
abstract class DemoAdapter : RecyclerView.Adapter<DemoAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
