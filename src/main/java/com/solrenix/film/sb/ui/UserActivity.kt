/*
 * Game personal centre with a header showing nickname and balance and a fixed menu whose rows open
 * their routes through linkTo. The menu is built locally in setupViews, so it shows at once; only
 * the header waits on the user info request.
 */
package com.solrenix.film.sb.ui

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.UserService
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.b.widget.CenteredTitleBar
import com.dalneza.ApiServiceFactory
import com.ext.updateAdapter
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.solrenix.film.user.data.UserMenuItem
import com.syrerix.SingleTypeAdapter
import com.ui.binding.ItemGameUserMenuBindingImpl
import com.viewbinding.vb
import com.zenbevex.extension.linkTo

/**
 * 游戏个人中心 (sb/user): the member's nickname and balance (user/info) and a menu row for each of
 * the module's pages (wallet, top-up, withdraw and its accounts, the logs, security code, service).
 */
class UserActivity : BaseActivity(R.layout.activity_game_user) {

    private val toolbar by vb<CenteredTitleBar>(R.id.toolbar)
    private val nicknameText by vb<TextView>(R.id.txt_nickname)
    private val balanceText by vb<TextView>(R.id.txt_balance)
    private val list by vb<RecyclerView>(R.id.list)

    /**
     * Each row links to its own url when bound, so a recycled row follows the item it currently
     * shows.
     */
    private val menuAdapter = SingleTypeAdapter<UserMenuItem, ItemHolder>(
        BoundItemType(UserMenuItem::class.java, R.layout.item_game_user_menu, { ItemGameUserMenuBindingImpl(it, null) }) { holder, item ->
            holder.itemView.linkTo(item.url)
        }
    )

    override fun setupViews() {
        setupStatusBar()
        toolbar.setNavigationOnClickListener { finish() }
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = menuAdapter
        // Each pair is a title and the route its row opens.
        val routes = listOf(
            "钱包" to "sb/wallet", "充值" to "sb/pay", "提现" to "sb/trade", "充值记录" to "sb/pay_log",
            "提现记录" to "sb/trade_log", "收款账户" to "sb/trade_way", "收益记录" to "sb/income_log",
            "游戏记录" to "sb/play_log", "安全码" to "sb/security_phone", "客服" to "sb/kefu",
        )
        // Menu order is list order: sort is the index, so 钱包 gets 0 and 客服 gets 9, and the route
        // doubles as the sku.
        menuAdapter.updateAdapter(routes.mapIndexed { i, (title, url) -> UserMenuItem(title, url = url, sku = url, sort = i) })
        // On failure the header keeps the layout's texts, and no error state is shown.
        ApiServiceFactory.createService(UserService::class.java).getUserInfo()
            .collectInActivity(this) { result ->
                if (result.isSuccess) {
                    nicknameText.text = result.data.nickname
                    balanceText.text = result.data.balanceText
                }
            }
    }
}
