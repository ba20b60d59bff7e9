/*
 * Holds a full-screen player and a collapsed panel in one view and switches between them with its
 * base's transitionToState and jumpToState. Inflation hides it and wires the buttons, and
 * openPlayerView brings it back on screen. Both close buttons go through closePlayer, which hides
 * the view and then tells the single registered listener.
 */
package io.valnolix.meditation.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import io.valnolix.meditation.R

/**
 * The player panel of layout_player: R.id.player_layout_expanded_full is the full-screen player,
 * R.id.player_layout_collapsed_panel the small panel above the bottom navigation. Until a
 * meditation is opened, and again after the close button, the panel rests in the collapsed state
 * moved below the screen, since MainActivity sets its visibility on every destination change.
 */
class PlayerScreenMotionLayout : Hilt_PlayerScreenMotionLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    interface PlayerCloseListener {
        fun onPlayerCloseButtonClick()
    }

    /**
     * Holds one listener at most: a later set replaces it, and a close before any listener is set
     * still hides the panel.
     */
    private var closeListener: PlayerCloseListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        hidePlayer()

        // MainActivity's back handling clicks this button to collapse the expanded player.
        ViewCompat.requireViewById<View>(this, R.id.ibtnCollapse).setOnClickListener {
            transitionToState(R.id.player_layout_collapsed_panel)
        }
        ViewCompat.requireViewById<View>(this, R.id.ibtnClose).setOnClickListener { closePlayer() }
        ViewCompat.requireViewById<View>(this, R.id.ibtnCloseMinimized).setOnClickListener { closePlayer() }
        // A tap on the collapsed panel opens the player again.
        ViewCompat.requireViewById<View>(this, R.id.blurPlayerPanel).setOnClickListener {
            // The state check means a tap while expanded or mid-transition does nothing.
            if (currentState == R.id.player_layout_collapsed_panel) openPlayerView(false)
        }
    }

    /**
     * Shows the panel and expands it; fastAnimation shortens the expansion.
     */
    fun openPlayerView(fastAnimation: Boolean) {
        // Undoes hidePlayer's offset first, or the expansion would play below the screen.
        translationY = 0f
        if (fastAnimation) {
            // Uses 200 ms instead of the transition's own duration.
            transitionToState(R.id.player_layout_expanded_full, FAST_ANIMATION_DURATION)
        } else {
            transitionToState(R.id.player_layout_expanded_full)
        }
    }

    fun setCloseButtonListener(listener: PlayerCloseListener) {
        closeListener = listener
    }

    private fun closePlayer() {
        // Hides first, so the listener already finds the panel collapsed and off screen.
        hidePlayer()
        closeListener?.onPlayerCloseButtonClick()
    }

    /**
     * Collapsed at once, so MainActivity's back handling sees a known state, and moved a screen
     * height down, out of sight and out of reach of touches.
     */
    private fun hidePlayer() {
        jumpToState(R.id.player_layout_collapsed_panel)
        // Uses the display height, not the view's own, so the whole panel clears the screen; on a
        // 1560-pixel-high display it moves 1560 pixels down.
        translationY = resources.displayMetrics.heightPixels.toFloat()
    }

    companion object {
        private const val FAST_ANIMATION_DURATION = 200
    }
}
