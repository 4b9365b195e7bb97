/*
 * Holds the current user as a process-wide singleton. setCurrentUser compares a new Me with
 * currentUser, saves it through UserStore and pushes it into userSubject, from which each derived
 * LiveData emits only when its mapped field changes. Token and user id are read lazily, first from
 * the MMKV-backed UserStore and then from a JSON config file read by loadUserConfig; the userId
 * getter writes a config id and token it finds there back through setToken and setCurrentUser. The
 * VersionedLiveData and SingleLiveEvent fields are channels for callers to post to; within this
 * object only the two route fields are written. The masking helpers and VIP checks all read
 * currentUser.
 */
package com.app.core

import android.os.Build
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import android.Manifest
import android.content.pm.PackageManager
import com.c.data.Me
import com.c.data.UserConfig
import com.velmetia.SingleLiveEvent
import com.velmetia.VersionedLiveData
import com.log.Logger2
import com.helper.KvDelegates
import com.helper.MmkvParcelableDelegate
import com.common.MmkvProvider
import com.tencent.mmkv.MMKV
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import java.io.File

object UserManager {
    /**
     * Source for every derived stream below; inside this object only setCurrentUser writes it, and
     * that path also checks equality and persists the user.
     */
    @JvmField
    val userSubject: MutableLiveData<Me> = MutableLiveData()
    /**
     * distinctUntilChanged drops a value equal to the previous one, so posting the same Me twice
     * reaches observers once.
     */
    @JvmField
    val userFlow: LiveData<Me> = userSubject.distinctUntilChanged()
    /**
     * Mapped before deduplicating, so a Me update that changes only other fields, such as vip,
     * does not re-emit the id.
     */
    @JvmField
    val userIdFlow: LiveData<String> =
        userSubject.map { it.id }.distinctUntilChanged()
    @JvmField
    val urlsFlow = userSubject.map { it.urls }.distinctUntilChanged()
    @JvmField
    val signedInFlow: LiveData<Boolean> =
        userSubject.map { it.isSignedIn }.distinctUntilChanged()
    /**
     * Emits true only when both flags hold; moving from one false case to another, for example
     * from visitor to signed in without a phone, emits nothing.
     */
    @JvmField
    val signedInBindPhoneFlow: LiveData<Boolean> =
        userSubject.map { me -> me.isSignedIn && me.isBindPhone }.distinctUntilChanged()
    @JvmField
    val isVipFlow = userSubject.map { it.isVip }.distinctUntilChanged()
    @JvmField
    val vipTypeFlow = userSubject.map { it.vip.type }.distinctUntilChanged()
    @JvmField
    val tokenFlow: VersionedLiveData<Any?> = VersionedLiveData()
    @JvmField
    val pushTokenFlow: VersionedLiveData<Any?> = VersionedLiveData()
    @JvmField
    val phoneFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val noticeFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val emailFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val vipFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val bindLoginFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val createdAtFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val vipDurationFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val bindLoginValueFlow: SingleLiveEvent<Int?> = SingleLiveEvent()

    @JvmField
    val displayExchangeFlow: VersionedLiveData<String?> = VersionedLiveData()

    /** The last home route (home/home, home/netflix, home/channel): the home screen shows that tab. */
    @JvmField
    val homeRouteFlow: VersionedLiveData<String?> = VersionedLiveData()

    fun saveInviteCode(uri: String) = homeRouteFlow.dispatchValue(uri)

    /** The last games route (sb/home): the main screen shows the games tab. */
    @JvmField
    val gameRouteFlow: VersionedLiveData<String?> = VersionedLiveData()

    @JvmStatic
    fun onRoute(uri: String) = gameRouteFlow.dispatchValue(uri)
    @JvmField
    val vipActiveFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val idFlow: VersionedLiveData<String?> = VersionedLiveData()
    @JvmField
    val nameFlow: VersionedLiveData<String?> = VersionedLiveData()
    /**
     * In-memory copy checked by setToken; because it starts empty, the first call with a non-empty
     * value always writes through to UserStore.
     */
    private var cachedToken = ""
    private val cachedUserId = ""
    /**
     * Loaded from the persisted Me when the object is first used; it is a public var, but only
     * setCurrentUser also updates userSubject and UserStore.
     */
    @JvmField
    var currentUser = UserStore.me
    private val cachedPushToken = UserStore.pushToken
    @JvmField
    val refreshFlow: LiveData<Any> = MutableLiveData<Any>().distinctUntilChanged()

    /**
     * Prefers the stored token and, when that is blank, returns the token from the config file;
     * unlike userId, it does not save the fallback back into UserStore.
     */
    @JvmStatic
    val token: String
        get() {
            var value = UserStore.token
            if (!value.isBlank()) {
                return value
            }
            value = loadUserConfig().token
            return if (value.isNotEmpty()) value else ""
        }

    // Keeps the first three and the last digits, masking the rest.
    @JvmStatic
    fun getMaskedPhone(): String {
        val phone = currentUser.bindPhone
        if (phone.isBlank()) {
            return phone
        }
        // Worked example: for 13812345678 (11 digits) endLength is 4, the suffix is 5678, the
        // prefix is 138 and the middle is 11-4-3=4, giving 138****5678; for 12345678 endLength is
        // 2 and the result is 123***78.
        var endLength = if (phone.length > 8) 4 else 2
        val suffix = phone.substring(phone.length - endLength)
        val prefix = phone.substring(0, 3)
        val middleLength = phone.length - suffix.length - 3
        return if (middleLength > 0) prefix + "*".repeat(
            middleLength
        ) + suffix else prefix + suffix
    }

    @JvmStatic
    fun setToken(value: String) {
        // Returns early only when both the cache and the stored value already equal value, so a
        // stored token changed elsewhere is still overwritten.
        if (cachedToken == value && UserStore.token == value) {
            return
        }
        cachedToken = value
        UserStore.token = value
    }

    @JvmStatic
    fun updateUser(me: Me) {
        setCurrentUser(me)
    }

    @JvmStatic
    fun setCurrentUser(me: Me) {
        // An equal Me causes no write and no emission. userSubject.value uses LiveData.setValue,
        // so this must run on the main thread.
        if (currentUser == me) {
            return
        }
        currentUser = me
        UserStore.me = me
        userSubject.value = (me)
    }

    /**
     * Looks in order at the cached field, the persisted Me id, then the config file. A config id
     * is copied into currentUser, together with its token, so later reads are served from
     * UserStore and userSubject observers receive the id.
     */
    @JvmStatic
    val userId: String
        get() {
            val value = cachedUserId
            if (!value.isBlank()) {
                return value
            }
            var value2 = UserStore.me.id
            if (!value2.isBlank()) {
                return value2
            }
            val config = loadUserConfig()
            value2 = config.id
            if (value2.isNotEmpty()) {
                setToken(config.token)

                setCurrentUser(currentUser.copy(id = config.id))
                return value2
            }

            return ""
        }

    // Keeps the first two characters and the domain part, masking the rest.
    @JvmStatic
    fun getMaskedEmail(): String {
        val email = currentUser.bindEmail
        if (email.isBlank()) {
            return email
        }
        val suffix = email.substring(email.indexOf('@'))
        val prefix = email.substring(0, minOf(2, email.indexOf('@')))
        val middleLength = email.length - suffix.length - 2
        return if (middleLength > 0) prefix + "*".repeat(
            middleLength
        ) + suffix else prefix + suffix
    }

    // Reads the user config saved as JSON in the app's own storage.
    @JvmStatic
    fun loadUserConfig(): UserConfig {
        // Returns a default UserConfig without reading anything unless all-files access (API 30
        // and up) or WRITE_EXTERNAL_STORAGE (older releases) has been granted.
        val app = AppContext.application
        if (!(if (Build.VERSION.SDK_INT >= 30) Environment.isExternalStorageManager()
            else app.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            return UserConfig()
        }
        var json: String? = null
        Logger2.log("config - getTextNormal")
        // When filesDir or the config file is missing, it is only created. json then stays null
        // and the method returns a default UserConfig.
        val configDir = app.filesDir
        if (!configDir.exists()) {
            Logger2.log("config - mkdir")
            configDir.mkdir()
        } else {
            val configFile = File(configDir, "kkys_user_config.txt")
            if (!configFile.exists()) {
                Logger2.log("config - createNewFile")
                try {
                    configFile.createNewFile()
                } catch (e: Exception) {
                    Logger2.log("config get - error " + e.message)
                }
            } else {
                try {
                    json = configFile.readText()
                    Logger2.log("config getNormalText")
                    // Text that does not contain the substring id anywhere is treated as if no
                    // config were stored.
                    if (!json.contains("id")) {
                        json = null
                    }
                } catch (e: Exception) {
                    Logger2.log("--------->" + e.message)
                }
            }
        }
        if (json == null || json.isEmpty()) {
            return UserConfig()
        }
        // Decoding failures also produce a default UserConfig, so callers never receive a parse
        // exception.
        try {
            return Json.decodeFromString<UserConfig>(json)
        } catch (e: Exception) {
            return UserConfig()
        }
    }

    @JvmStatic
    fun getVipDuration(): Long {
        return currentUser.vip.endTime - currentUser.vip.startTime
    }

    /** The current user has signed in (a visitor has not). */
    @JvmStatic
    val isLogin: Boolean
        get() = currentUser.isSignedIn

    /** isLogin in the call form the mine tab and the detail page use. */
    @JvmName("isLoginNow")
    fun isLogin(): Boolean = isLogin

    /**
     * Any positive bindLogin counts as bound; zero or a negative value does not.
     */
    @JvmStatic
    fun hasBindLogin(): Boolean {
        return currentUser.bindLogin > 0
    }

    /**
     * All three must hold: isVip is true, endTime is positive, and the current epoch-millisecond
     * time is not past endTime. An endTime equal to now still counts as active.
     */
    @JvmStatic
    fun isVipActive(): Boolean {
        val user = currentUser
        if (!user.isVip) {
            return false
        }
        val endTime = user.vip.endTime
        if (endTime <= 0) {
            return false
        }
        return System.currentTimeMillis() <= endTime
    }

    @JvmStatic
    fun hasCreatedAt(): Boolean {
        return currentUser.createdAt > 0
    }

    val isDisplayExchange: Boolean
        get() = currentUser.displayExchange

    /** The same, in the call form the share and invite pages use. */
    @JvmName("displayExchange")
    fun isDisplayExchange(): Boolean = isDisplayExchange

    /** The current user and its id under the names the film screens read. */
    val me: Me get() = currentUser
    /**
     * Returns the same object as userIdFlow, not a newly derived stream.
     */
    val userIdLiveData: LiveData<String> get() = userIdFlow
    fun currentUserId(): String = currentUser.id

    /** The user's settings under the film screen's name (the break reminder is UserStore.reminder). */
    object Prefs {
        /**
         * Reads through UserStore each time it is accessed, so it reflects the latest stored value
         * and defaults to true.
         */
        val reminderEnabled: Boolean get() = UserStore.reminder
    }

    // User data persisted in the "user" MMKV store.
    object UserStore : MmkvProvider {
        /**
         * MMKV must be initialized before UserStore is first used, and UserManager touches it as
         * soon as it initializes currentUser.
         */
        override val mmkv: MMKV = MMKV.mmkvWithID("user")

        var me: Me by MmkvParcelableDelegate(Me::class.java, Me("", "[visitor]"))

        var token: String by KvDelegates.stringPref("")

        var pushToken: String by KvDelegates.stringPref("")

        var reminder: Boolean by KvDelegates.boolPref(true)
    }
}
