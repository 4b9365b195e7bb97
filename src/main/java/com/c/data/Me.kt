package com.c.data

import android.os.Parcelable
import com.lorvevex.util.DomainGroupStore
import kotlinx.parcelize.Parcelize

/**
 * The signed-in (or visitor) user as the server describes it, kept in the "user" MMKV store.
 * The bind fields hold the bound phone, email and account ("" when not bound).
 */
@Parcelize
data class Me @JvmOverloads constructor(
    val id: String = "",
    val nickname: String = "",
    val avatarPath: String? = null,
    val avatarGroup: String? = null,
    val level: Int = 0,
    val createdAt: Long = 0,
    val channelId: String = "",
    val vip: Vip = Vip(),
    val isSignedIn: Boolean = false,
    val isRegIn: Boolean = false,
    val bindPhone: String = "",
    val bindEmail: String = "",
    val bindAccount: String = "",
    val bindLogin: Int = 0,
    val inviteCode: String = "",
    val inviteCount: Int = 0,
    val shareUrl: String = "",
    val shareText: String = "",
    val accelerate: Int = 0,
    val teenMode: Int = 0,
    val displayTeenMode: Boolean = true,
    val displayExchange: Boolean = true,
    val changeDomain: Boolean = false,
    val urls: DomainSets = DomainSets(),
    /** The player the member picked ("exo" for ExoPlayer), read by the film screen. */
    val player: String = ""
) : Parcelable {
    /** A vip period has been granted (its end lies after its start). */
    val isVip: Boolean
        get() = vip.endTime > vip.startTime

    /** The speed-up privilege has been claimed (accelerate is 1). */
    val hasAccelerate: Boolean
        get() = accelerate == 1

    val isBindPhone: Boolean
        get() = bindPhone.isNotEmpty()

    val isBindEmail: Boolean
        get() = bindEmail.isNotEmpty()

    /** The avatar URL, resolved from its path and image group like the other static images. */
    val avatar: String?
        get() = DomainGroupStore.resolveUrl(avatarPath, avatarGroup)

    /** Vip period in milliseconds since the epoch. */
    @Parcelize
    data class Vip(val type: Int = 0, val startTime: Long = 0, val endTime: Long = 0) : Parcelable
}
