package com.solrenix.film.video.ui.detail

import android.view.View
import com.prinolix.ui.SourceListBinding
import com.prinolix.ui.VodDetailBindingBase
import com.prinolix.ui.VodInfoBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodDetail
import com.velvinia.episodes.SourceDialog

// The film page's bindings read under the names the page uses (fragment_vod_detail, dialog_vod_desc, the source list).
internal val VodDetailBindingBase.rvCommentary get() = listCommentary
internal val VodDetailBindingBase.rvSource get() = rvSources
internal val VodDetailBindingBase.rvExtra get() = listBlock
internal val VodDetailBindingBase.lytDetail get() = contentView
internal val VodDetailBindingBase.txtGeneral get() = descText
internal val VodDetailBindingBase.txtPremiere get() = txtDate
internal val VodDetailBindingBase.txtSubscribeCount get() = txtCount
internal val VodDetailBindingBase.btnClose: View get() = root.findViewById(R.id.btn_close)
internal var VodDetailBindingBase.detail: VodDetail?
    get() = mVodDetail
    set(value) = setVodDetail(value)

// The favour result's forms (FavorResultHandler): the film bound to the page and its 收藏 button.
internal val VodDetailBindingBase.vodDetail: VodDetail? get() = detail
internal fun VodDetailBindingBase.updateVodDetail(vodDetail: VodDetail) { detail = vodDetail }
internal val VodDetailBindingBase.favorButton get() = txtFavor

internal val SourceDialog.binding get() = `binding$delegate`.value as SourceListBinding
internal val SourceListBinding.rvSources get() = list

internal val VodInfoBinding.txtTitle get() = titleText
internal val VodInfoBinding.txtGeneral get() = generalText
internal val VodInfoBinding.txtDirectors get() = directorText
internal val VodInfoBinding.txtActors get() = actorText
internal val VodInfoBinding.txtDate get() = dateText
internal val VodInfoBinding.txtDesc get() = descText

/** The page's ad place (MarketingBoxView.load). */
internal fun com.c.marketing.ui.MarketingBoxView.bindScene(place: String) = load(place)

// The comment tab's binding (fragment_vod_comment) and like state under the names the tab reads.
internal val com.prinolix.ui.CommentPageBinding3.pagerList get() = list
internal val com.prinolix.ui.CommentPageBinding3.refreshLayout get() = refresh
internal val com.prinolix.ui.CommentPageBinding3.adBanner get() = adDetailComment
internal fun com.commentstate.StateHasLike.setLike(id: String, value: Boolean) = setHasLike(id, value)

// The detail screen's forms of its bars and states (it imports neither package's extensions).
internal fun com.systembar.SystemBar.setLightMode(light: Boolean) = setLight(light)

/** The empty and error states' view set-up (their renderers). */
internal var com.c.ui.state.StatePresenter.emptyConfig: ((com.c.ui.state.StateLayout) -> Unit)?
    get() = emptyRenderer
    set(value) { emptyRenderer = value }

internal var com.c.ui.state.StatePresenter.errorConfig: ((com.c.ui.state.StateLayout) -> Unit)?
    get() = errorRenderer
    set(value) { errorRenderer = value }
