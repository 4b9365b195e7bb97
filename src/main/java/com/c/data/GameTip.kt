package com.c.data

/**
 * 游戏提示数据类
 * @param isAlert 是否为警告类型
 * @param title 标题
 * @param content 内容
 * @param btnName 按钮名称
 * @param route 路由
 */
data class GameTip(
    val isAlert: Boolean,
    val title: String,
    val content: String,
    val btnName: String,
    val route: String = "",
    val finished:String = ""
)
