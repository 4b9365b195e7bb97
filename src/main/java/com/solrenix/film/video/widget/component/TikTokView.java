/*
 * A video-player control overlay that shows thumbnail, play, loading, replay and error states plus
 * a seek bar and a thin bottom progress bar. The player drives it through the ControlWrapper given
 * in attach: play-state changes toggle the overlays and start or stop progress updates, and
 * setProgress pushes position, duration and buffer level into the bars and labels. Input flows
 * back the other way: a tap toggles play, the replay and retry buttons replay, and a seek-bar drag
 * seeks. mIsDragging is shared between the drag callbacks and setProgress so the two don't fight
 * over the bar.
 */
package com.solrenix.film.video.widget.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrenix.film.video.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

@SuppressLint({"ClickableViewAccessibility"})
public class TikTokView extends FrameLayout implements IControlComponent, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    // Null until attach is called; the click handlers check it, but the seek callbacks and
    // setProgress use it directly and so need attach first.
    public ControlWrapper mControlWrapper;
    public ImageView mPlayButton;
    public ImageView mThumb;
    public ProgressBar mLoading;
    public LinearLayout mReplay;
    public ImageView mReplayButton;
    public LinearLayout mError;
    public SeekBar mSeekBar;
    public TextView mPlayTime;
    public LinearLayout mTimeLayout;
    public TextView mTotalTime;
    public TextView mCurrTime;
    public ProgressBar mBottomProgress;
    public boolean mIsDragging;
    public boolean mIsAd; //表示是否是广告
    // Touch-down coordinates, in whole pixels, that onTouchEvent compares with the lift point to
    // tell a tap from a swipe.
    public int downX;
    public int downY;

    public void setIsAdType(boolean isAd) {
        this.mIsAd = isAd;
    }

    public TikTokView(@NonNull Context context) {
        super(context);
        init();
    }

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // is why the findViewById calls can only follow it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_dk_tiktok, this, true);
        mThumb = findViewById(R.id.iv_thumb);
        mPlayButton = findViewById(R.id.play_btn);
        // A tap on the overlay reaches this listener only through performClick in onTouchEvent.
        setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.togglePlay();
            }
        });
        mLoading = findViewById(R.id.loading);
        mReplay = findViewById(R.id.lyt_replay);
        mReplayButton = findViewById(R.id.iv_replay);
        // The replay button passes true to replay and the retry button below passes false.
        mReplayButton.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.replay(true);
            }
        });
        mError = findViewById(R.id.lyt_error);
        View retry = findViewById(R.id.status_btn);
        retry.setOnClickListener(v -> {
            if (mControlWrapper != null) {
                mControlWrapper.replay(false);
            }
        });
        mSeekBar = findViewById(R.id.seekBar);
        mSeekBar.setOnSeekBarChangeListener(this);

        mBottomProgress = findViewById(R.id.bottom_progress);
        mPlayTime = findViewById(R.id.play_time);
        mTimeLayout = findViewById(R.id.lyt_time);
        mTotalTime = findViewById(R.id.total_time);
        mCurrTime = findViewById(R.id.curr_time);
        findViewById(R.id.lyt_progress).setOnTouchListener(this);
        mSeekBar.setOnTouchListener(this);
        mIsAd = false;
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    // Loading, replay and error overlays are hidden first so each state only has to show its own;
    // the play button keeps its last visibility except in the playing and paused states.
    @Override
    public void onPlayStateChanged(int playState) {
        mLoading.setVisibility(GONE);
        mReplay.setVisibility(GONE);
        mReplayButton.setVisibility(GONE);
        mError.setVisibility(GONE);
        switch (playState) {
            case VideoView.STATE_IDLE:
                mThumb.setVisibility(VISIBLE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_PREPARING:
                mLoading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mThumb.setVisibility(GONE);
                mPlayButton.setVisibility(GONE);
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                mThumb.setVisibility(GONE);
                mPlayButton.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARED:
                break;
            case VideoView.STATE_ERROR:
                mError.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_BUFFERING:
                mLoading.setVisibility(VISIBLE);
                mControlWrapper.stopProgress();
                break;
            case VideoView.STATE_BUFFERED:
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mReplay.setVisibility(VISIBLE);
                mReplayButton.setVisibility(VISIBLE);
                mBottomProgress.setProgress(0);
                mBottomProgress.setSecondaryProgress(0);
                mSeekBar.setProgress(0);
                mSeekBar.setSecondaryProgress(0);
                break;
        }
    }


    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    // Only user drags update the current-time label here; the bar changes made in setProgress
    // arrive with fromUser false and are ignored.
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        long duration = mControlWrapper.getDuration();
        // duration is a long, so the product cannot overflow int: a 7,200,000 duration at progress
        // 500 of a 1000 max gives 3,600,000.
        long newPosition = (duration * progress) / mSeekBar.getMax();
        if (mCurrTime != null)
            mCurrTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    // Stops the progress timer and the fade-out so neither runs while the finger is down.
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        mControlWrapper.stopProgress();
        mControlWrapper.stopFadeOut();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The release point is turned into a position with the same formula as onProgressChanged,
        // then the player seeks, restarts progress and fade-out, and starts playback if it was not
        // playing.
        long duration = mControlWrapper.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / mSeekBar.getMax();
        mControlWrapper.getCurrentPosition();
        mControlWrapper.seekTo((int) newPosition);
        mControlWrapper.startProgress();
        mControlWrapper.startFadeOut();
        if (!mControlWrapper.isPlaying()) {
            mControlWrapper.start();
        }
        mIsDragging = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // Because && binds tighter than ||, the progress area counts only for non-ad videos while
        // the seek bar itself counts for ads too.
        if(!mIsAd && R.id.lyt_progress == v.getId() || R.id.seekBar == v.getId()){
            if (mControlWrapper != null) {
                long duration = mControlWrapper.getDuration();
                // With no known duration the bar is not widened; without a wrapper this check is
                // skipped and the bar widens anyway.
                if(duration < 1) return false;
            }


            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setSeekBarExpanded(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setSeekBarExpanded(false);
                    break;
            }
        }
        // Returning false lets the SeekBar still handle the same touch as a drag.
        return false;
    }


    @Override
    @SuppressLint({"SetTextI18n"})
    public void setProgress(int duration, int position) {
        // Skipped while dragging so the player's updates don't pull the thumb away from the user's
        // finger.
        if (mIsDragging) {
            return;
        }

        if (mSeekBar != null) {
            if (duration > 0) {
                mSeekBar.setEnabled(true);
                // Computed in double: position 30000 of duration 120000 with a max of 1000 gives
                // 250, applied to both bars.
                int pos = (int) (position * 1.0 / duration * mSeekBar.getMax());
                mSeekBar.setProgress(pos);
                mBottomProgress.setProgress(pos);
            } else {
                // A duration of zero or less disables seeking, but the buffer level and time
                // labels below still update.
                mSeekBar.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // At 95 percent buffered or more the secondary bars fill completely; below that the
            // percentage is scaled by ten, so 40 becomes 400, which fills 40 percent of a 1000
            // max.
            if (percent >= 95) {
                mSeekBar.setSecondaryProgress(mSeekBar.getMax());
                mBottomProgress.setSecondaryProgress(mBottomProgress.getMax());
            } else {
                mSeekBar.setSecondaryProgress(percent * 10);
                mBottomProgress.setSecondaryProgress(percent * 10);
            }
        }

        // The combined "position / duration" label needs a positive duration, while the separate
        // current and total labels are always written.
        if (mPlayTime != null && duration > 0) {
            mPlayTime.setText(PlayerUtils.stringForTime(position) + " / " + PlayerUtils.stringForTime(duration));
        }
        if (mTotalTime != null) {
            mTotalTime.setText(PlayerUtils.stringForTime((int) duration));
        }
        if (mCurrTime != null) {
            mCurrTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    // Expanded shows the current and total time row and a 14 dp bar; collapsed shows the combined
    // label and a 1 dp bar.
    public void setSeekBarExpanded(boolean b) {
        if (b) {
            mTimeLayout.setVisibility(VISIBLE);
            mPlayTime.setVisibility(GONE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 14));
        } else {
            mTimeLayout.setVisibility(GONE);
            mPlayTime.setVisibility(VISIBLE);
            setSeekBarHeight(PlayerUtils.dp2px(getContext(), 1));
        }
    }

    private void setSeekBarHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mSeekBar.getLayoutParams();
        layoutParams.height = height;
        mSeekBar.setLayoutParams(layoutParams);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on down is what keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int upX = (int) event.getX();
                int upY = (int) event.getY();
                int absUpDownX = Math.abs(upX - downX);
                int absUpDownY = Math.abs(upY - downY);
                // Only a lift at the exact down pixel counts as a tap; any movement of one pixel
                // or more, as in a swipe, skips the click.
                if (absUpDownX < 1 && absUpDownY < 1) {
                    performClick();
                }
        }
        return false;
    }

    public void setOnProgressListener(ProgressListener listener) {
    }

    public interface ProgressListener {
    }
}
