/*
 * Lists DLNA renderers found on the network and casts the URL and title from the launching intent
 * to whichever device the user selects. setupViews registers a device listener and a callback set
 * with CastManager, then starts a search. Discovered devices go into the view model's pendingItems
 * list, which the adapter reads directly, and each change refreshes the screen through
 * updateListVisibility. Selecting a device stops any current session, opens a new CastSession,
 * builds DIDL metadata and sends a SetAVTransportURI request, while deselecting stops the session
 * only if it belongs to that device. The cast service stays bound from onStart to onStop, and
 * onDestroy releases the listener and the command map.
 */
package com.solrenix.film.video.ui.cast

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cast.dlna.dmc.DLNACastService
import com.prinolix.ui.ListPageBinding
import com.c.ui.arch.XuArchActivity
import com.gardelia.CastApplication
import com.gardelia.CastStartCallback
import com.gardelia.PauseCallback
import com.gardelia.PlayStartCallback
import com.gardelia.SeekCallback
import com.gardelia.StopCallback
import com.content.AudioObject
import com.content.PhotoObject
import com.content.VideoObject
import com.control.CastListener
import com.control.CastSession
import com.control.SetAvTransportUriAction
import com.fenlenia.DividerItemDecoration
import com.didl.DidlProperty
import com.didl.DidlRes
import com.net.util.DimensionUtils
import com.dlna.CastManager
import com.dlna.DeviceListener
import com.velmetia.EventBus
import com.log.Logger2
import com.media.DidlItem
import com.media.DidlSerializer
import com.renvatec.ProtocolInfo
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CastImage
import com.solrenix.film.video.data.CastVideo
import com.evdelix.DlnaDevice
import com.viewbinding.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class VodCastActivity : XuArchActivity(R.layout.activity_vod_cast) {

    private val binding by viewBinding<ListPageBinding>()

    /**
     * The view model comes from viewModels(), so it is scoped to this activity and keeps
     * pendingItems, playUrl and playTitle across configuration changes.
     */
    private val viewModel: CastApplication by viewModels()


    /**
     * The adapter is built on first access and gets the same pendingItems list that deviceListener
     * changes, so it only sees those changes once it is notified.
     */
    private val adapter: CastDeviceAdapter by lazy {
        CastDeviceAdapter(
            this,
            getCastModel().pendingItems,
            object : CastDeviceAdapter.CastSelectionListener {
                // A null device is ignored completely, and the list is not refreshed for it.
                override fun onDeviceSelected(device: DlnaDevice<*, *, *>?, isSelected: Boolean) {
                    if (device != null) {
                        Logger2.log("cast selected ----> " + isSelected)
                        val manager = CastManager.instance
                        if (isSelected) {
                            Logger2.log("cast play")
                            val url = getCastModel().playUrl
                            val uniqueId = UUID.randomUUID().toString()
                            var videoTitle = getCastModel().playTitle
                            // An empty title is replaced by a fixed default, so the DIDL metadata
                            // always has a name.
                            if (videoTitle.isEmpty()) {
                                videoTitle = "视频-1"
                            }
                            // The item type is chosen by a case-sensitive suffix match. For
                            // example, "x.m3u8" gives CastVideo and "x.jpg" gives CastImage, while
                            // "x.JPG", "x.mkv" or "x.mp4?t=1" fall through to the else branch and
                            // are also sent as CastVideo.
                            var item = if (url.endsWith(".mp4") || url.endsWith(".m3u8")) {
                                CastVideo(
                                    mUrl = url,
                                    uniqueId = uniqueId,
                                    videoTitle = videoTitle
                                )
                            } else if (url.endsWith(".jpg")) {
                                CastImage(
                                    mUrl = url,
                                    uniqueId = uniqueId,
                                    videoTitle = videoTitle,
                                )
                            } else {
                                CastVideo(
                                    mUrl = url,
                                    uniqueId = uniqueId,
                                    videoTitle = videoTitle
                                )
                            }
                            // Any running session is stopped before the new session replaces it in
                            // currentSession, so the manager holds one active session.
                            manager.currentSession?.stop()
                            // The non-null assertion throws here if the manager has no
                            // upnpProvider or no control point provider at the moment of
                            // selection.
                            val session = CastSession(
                                manager.upnpProvider?.controlPointProvider()!!,
                                device,
                                manager.commandMap
                            ).also {
                                // Storing the session in the manager lets deselection and
                                // onDeviceAdded later compare against its device.
                                manager.currentSession = it
                            }
                            val avTransport = session.controller.avTransport
                            val listener = CastListener(session)
                            val mediaUri = item.uri
                            // Each branch wraps mediaUri in one DidlRes with a wildcard
                            // ProtocolInfo and serializes a DIDL object. Video carries size,
                            // bitrate and duration, audio carries size and duration, and an image
                            // carries only size. Any other item type sends empty metadata.
                            val metaData = when (item) {
                                is DidlItem.VideoItem -> {
                                    DidlSerializer.serialize(
                                        VideoObject(
                                            item.id,
                                            item.name,
                                            arrayOf(DidlRes(ProtocolInfo("*", "*"), mediaUri).apply {
                                                size = item.size
                                                bitrate = item.bitrate
                                                // The item's duration in milliseconds is converted
                                                // by formatDuration into the string that DidlRes
                                                // stores.
                                                duration = DidlSerializer.formatDuration(item.durationMillSeconds)
                                            })
                                        ).apply {
                                            addProperty(DidlProperty())
                                        })
                                }

                                is DidlItem.AudioItem -> {
                                    DidlSerializer.serialize(
                                        AudioObject(
                                            item.id,
                                            item.name,
                                            arrayOf(DidlRes(ProtocolInfo("*", "*"), mediaUri).apply {
                                                size = item.size
                                                duration =
                                                    DidlSerializer.formatDuration(item.durationMillSeconds)
                                            })
                                        ).apply {
                                            addProperty(DidlProperty())
                                        })
                                }

                                is DidlItem.ImageItem -> {
                                    DidlSerializer.serialize(
                                        PhotoObject(
                                            item.id,
                                            item.name,
                                            arrayOf(DidlRes(ProtocolInfo("*", "*"), mediaUri).apply {
                                                size = item.size
                                            })
                                        ).apply {
                                            addProperty(DidlProperty())
                                        })
                                }

                                else -> {
                                    ""
                                }
                            }
                            val service = avTransport.service
                            // Only send the URI when the renderer offers the SetAVTransportURI action
                            if (service != null && service.getAction("SetAVTransportURI") != null) {
                                // The request runs through the new session's AV transport
                                // controller, and the listener built from that session receives
                                // its callbacks.
                                avTransport.execute(
                                    SetAvTransportUriAction(
                                        avTransport,
                                        service,
                                        mediaUri,
                                        metaData,
                                        listener,
                                        mediaUri
                                    )
                                )
                            }
                        } else {
                            // Deselecting a row stops casting only when the active session is on
                            // that same device, so unchecking another device leaves the current
                            // cast running.
                            if (manager.currentSession?.device == device) {
                                manager.currentSession?.stop()
                            }
                        }
                        // The list is refreshed after both selection and deselection.
                        updateListVisibility()
                    }
                }
            }
        )
    }

    /**
     * This listener keeps pendingItems in step with device discovery and clears the stored cast
     * state when the matching device appears or leaves.
     */
    private val deviceListener: DeviceListener = object : DeviceListener {
        override fun onDeviceAdded(device: DlnaDevice<*, *, *>?) {
            // The contains check stops a device that is reported again from showing up as a second
            // row.
            if (!getCastModel().pendingItems.contains(device)) {
                getCastModel().pendingItems.add(device)
                device?.let {
                    val UDN =
                        it.identity.udn.identifierString
                    // A blank castTitle skips this check. When the new device's UDN equals
                    // castTitle and it is not the current session's device, castTitle and castUrl
                    // are cleared and "eventUpdateCast" is published.
                    if (!CastApplication.castTitle.isBlank()
                        && UDN == CastApplication.castTitle
                    ) {
                        if (CastManager.instance.currentSession == null || CastManager.instance.currentSession?.device != device) {
                            Logger2.log("cast check")
                            Logger2.log("cast Key " + "")
                            CastApplication.castTitle = ""
                            CastApplication.castUrl = ""
                            EventBus.publish("eventUpdateCast")
                        }
                    }
                }

                updateListVisibility()
            }
        }

        // Device updates change neither the list nor the stored cast state.
        override fun onDeviceUpdated(device: DlnaDevice<*, *, *>?) {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onDeviceRemoved(device: DlnaDevice<*, *, *>?) {
            // Removal acts only on devices already listed. If the removed device's UDN equals
            // castTitle, the stored cast state is cleared and "eventUpdateCast" is published.
            if (getCastModel().pendingItems.contains(device)) {
                getCastModel().pendingItems.remove(device)
                device?.let {
                    val UDN = it.identity.udn.identifierString
                    Logger2.log("cast remove $UDN")
                    if (UDN == CastApplication.castTitle) {
                        CastApplication.castTitle = ""
                        CastApplication.castUrl = ""
                        EventBus.publish("eventUpdateCast")
                    }
                }
                updateListVisibility()
            }
        }
    }

    /**
     * For any non-negative count the two visibility rules are complementary: with 0 items only
     * txtEmpty shows, and with 1 or more only the list shows. A full notifyDataSetChanged is used
     * because callers only know that the list changed, not at which positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateListVisibility() {
        binding.txtEmpty.visibility = if (adapter.itemCount < 1) View.VISIBLE else View.GONE
        binding.list.visibility = if (adapter.itemCount <= 0) View.GONE else View.VISIBLE
        adapter.notifyDataSetChanged()
    }

    /**
     * Commands registered for this screen are cleared when it is destroyed, and an empty map is
     * left untouched; the device listener registered in setupViews is released with them.
     */
    override fun onDestroy() {
        CastManager.instance.apply {
            unregisterListener(this@VodCastActivity.deviceListener)
            val map = commandMap
            if (map.isNotEmpty())
                map.clear()
        }
        super.onDestroy()

    }

    /**
     * BIND_AUTO_CREATE creates DLNACastService if it is not already running. The binding lasts
     * only until the matching unbind in onStop, so the connection exists only while the activity
     * is started.
     */
    override fun onStart() {
        CastManager.instance.apply {
            bindService(
                Intent(this@VodCastActivity, DLNACastService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }
        super.onStart()
    }

    /**
     * This unbinds the same serviceConnection that onStart bound, keeping the bind and unbind
     * calls paired.
     */
    override fun onStop() {
        CastManager.instance.apply {
            unbindService(serviceConnection)
        }
        super.onStop()

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        getCastModel().apply {
            // A missing "url" or "title" extra becomes an empty string, so playUrl and playTitle
            // are never null.
            intent.getStringExtra("url").let {
                playUrl = it ?: ""
            }
            intent.getStringExtra("title").let {
                playTitle = it ?: ""
            }

            if (!playUrl.isBlank()) viewModelScope.launch(Dispatchers.IO) {
            }
        }
        binding.list.isNestedScrollingEnabled = false

        // The divider is 0.5dp thick with a 10dp inset at each end, with sizes converted to pixels
        // for the current display density.
        binding.list.addItemDecoration(
            DividerItemDecoration(
                4
            ).apply {
                setDividerStyle(
                    DimensionUtils.dpToPx(
                        resources,
                        0.5f
                    ), -0xd9d9da
                )
                startInset = DimensionUtils.dpToPx(resources, 10f)
                endInset = DimensionUtils.dpToPx(resources, 10f)
            }
        )
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        binding.list.layoutManager = LinearLayoutManager(this, 1, false)
        binding.list.adapter = adapter

        // The listener and callbacks are registered before searchAll, so devices found by this
        // search reach deviceListener.
        CastManager.instance.apply {
            registerListener(this@VodCastActivity.deviceListener)
            this.setupActions(
                arrayOf(
                    CastStartCallback(
                        this@VodCastActivity
                    ),
                    PlayStartCallback(this@VodCastActivity),
                    PauseCallback(),
                    StopCallback(),
                    SeekCallback()
                )
            )
            this.searchAll()
        }

    }

    /**
     * This always returns the same activity-scoped view model, so all callers share one
     * pendingItems list and one play URL.
     */
    private fun getCastModel(): CastApplication {
        return viewModel
    }

}
