/*
 * Defines the custom notification buttons, rewind and forward, each pairing an action string with
 * a CommandButton that carries its display name, icon and session command.
 */
package io.valnolix.meditation.core.utils.audio

import android.os.Bundle

import androidx.media3.session.CommandButton
import androidx.media3.session.SessionCommand

import io.valnolix.meditation.R

private const val CUSTOM_COMMAND_REWIND_ACTION_ID = "REWIND_15"
private const val CUSTOM_COMMAND_FORWARD_ACTION_ID = "FORWARD_15"

/**
 * customAction equals the button's session command action string, so a handler can map an incoming
 * SessionCommand back to its constant by comparing strings.
 */
enum class NotificationPlayerCustomCommandButton(
    val customAction: String,
    val commandButton: CommandButton
) {
    REWIND(
        CUSTOM_COMMAND_REWIND_ACTION_ID,
        CommandButton.Builder().setDisplayName("Rewind").setSessionCommand(
            SessionCommand(CUSTOM_COMMAND_REWIND_ACTION_ID, Bundle())
        ).setIconResId(R.drawable.ic_rewind_15_sec).build()
    ),
    FORWARD(
        CUSTOM_COMMAND_FORWARD_ACTION_ID,
        CommandButton.Builder().setDisplayName("Forward").setSessionCommand(
            SessionCommand(CUSTOM_COMMAND_FORWARD_ACTION_ID, Bundle())
        ).setIconResId(R.drawable.ic_forward_15_sec).build()
    ),
}
