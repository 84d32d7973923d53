/*
 * Dispatches one four-argument function object by an integer variant. Variant 0 acts as a SQLite
 * cursor factory: it binds a SupportSQLiteQuery's arguments onto a framework SQLiteQuery through
 * the QueryProgram adapter and returns a SQLiteCursor. Variant 1 renders the menu screen, variant
 * 2 the settings screen, and any other value the splash screen; for these, invoke passes its four
 * arguments unchanged to render, which treats them as state holder, event handler, Composer and
 * change flags. The target field carries the one outside object each branch casts to: the query,
 * NavHostController, SettingsController or Activity. Each screen reads state.current for what to
 * draw and sends user input back through eventHandler, wrapped in remembered action objects.
 */
package androidx.sqlite.db.framework

import actions.EventAction
import android.app.Activity
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import android.database.sqlite.SQLiteQuery
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import callbacks.ClickAction
import com.free.vpn.uikit.R
import components.ConfirmDialog
import components.IconSpec
import components.MenuRow
import components.OptionsSheet
import components.ProtocolSelector
import components.SectionLabel
import components.SelectableItem
import components.ToggleSwitch
import dialogs.AlertPopup
import dialogs.DialogButton
import dialogs.PlainText
import dialogs.ResourceText
import drawer.DrawerItem
import effects.StartEffect
import result.HomeStateHolder
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import menu.MenuState
import scrollbar.ScrollbarIndicator
import scrollbar.rememberScrollbarState
import scrollbar.scrollWith
import settings.ReconnectAction
import settings.SettingsController
import app.config4.SettingsState
import splash.ExitAction
import splash.SplashBody
import splash.SplashState
import texts.UiText
import theme.Dimens
import theme.TextStyles
import toolbar.Toolbar
import toolbar.ToolbarButton
import toolbar.ToolbarTitle

/**
 * Shared function object: variant 0 is the cursor factory of [FrameworkSQLiteDatabase],
 * the other variants render the menu, settings and splash screen content.
 */
class ComposeScreenLambda(
    @JvmField val target: Any?,
    @JvmField val variant: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Picks the branch by variant alone, so target must have the type that branch casts it to, or
     * a ClassCastException is thrown. For example, variant 2 with an Activity target fails at the
     * SettingsController cast. Any variant other than 0, 1 or 2, negative ones included, falls
     * through to the splash branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (variant) {
            // Variant 0 takes all four arguments as cursor factory inputs, with the target as the
            // SupportSQLiteQuery. No Composer is involved on this path.
            0 -> {
                // FrameworkSQLiteDatabase's cursor factory: the query binds its arguments to the
                // SQLiteQuery, then a cursor is made over it.
                p1 as SQLiteDatabase?
                val sqLiteQuery = p4 as SQLiteQuery
                (target as SupportSQLiteQuery).bindTo(QueryProgram(sqLiteQuery))
                // The cursor is built over the same SQLiteQuery that has just received the
                // bindings, so bindTo must run first or the cursor would query with unbound
                // arguments. p2 and p3 are passed through as the cursor driver and the edit table,
                // and the casts accept null for both.
                SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, sqLiteQuery)
            }
            // Menu branch: target must be a NavHostController, and p1 to p4 reach render in the
            // order state holder, event handler, composer, change flags.
            1 -> render<MenuState>(p1, p2, p3, p4) { state, eventHandler ->
                MenuContent(target as NavHostController, state, eventHandler)
            }
            // Settings branch: target must be a SettingsController. Its reconnect dialog calls the
            // controller directly, while every other input goes through the event handler.
            2 -> render<SettingsState>(p1, p2, p3, p4) { state, eventHandler ->
                SettingsContent(target as SettingsController, state, eventHandler)
            }
            else -> render<SplashState>(p1, p2, p3, p4) { state, eventHandler ->
                SplashContent(target as Activity, state, eventHandler)
            }
        }
    }

    /**
     * The SupportSQLiteProgram view of a framework [SQLiteProgram], as FrameworkSQLiteProgram is.
     */
    private class QueryProgram(private val delegate: SQLiteProgram) : SupportSQLiteProgram {
        /**
         * Each bind call forwards unchanged to the framework program, so indexes keep SQLite's
         * 1-based numbering exactly as the query's bindTo passes them, with no translation here.
         */
        override fun bindNull(index: Int) = delegate.bindNull(index)
        override fun bindLong(index: Int, value: Long) = delegate.bindLong(index, value)
        override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)
        override fun bindString(index: Int, value: String) = delegate.bindString(index, value)
        override fun bindBlob(index: Int, value: ByteArray) = delegate.bindBlob(index, value)
        /**
         * clearBindings and close also act directly on the wrapped SQLiteQuery, which is the same
         * object the cursor is then built on.
         */
        override fun clearBindings() = delegate.clearBindings()
        override fun close() = delegate.close()
    }

    // A composable lambda is compiled to a ComposableLambda, whose Function4 form also takes the
    // composer and the change flags (a cast to Function4 itself fails Kotlin's arity check).
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(
        stateHolder: Any?,
        eventHandler: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable (HomeStateHolder<T>, (Any?) -> Unit) -> Unit
    ): Any? = (content as ComposableLambda)
        .invoke(stateHolder, eventHandler, composer as Composer, changed as Int)

    /**
     * Builds the menu screen: a dialog call driven by isDialogVisible, a toolbar with a back
     * button, and a scrollable white card with one row per DrawerItem entry, plus a scrollbar on
     * the right.
     */
    @Composable
    private fun MenuContent(
        navController: NavHostController,
        state: HomeStateHolder<MenuState>,
        eventHandler: (Any?) -> Unit
    ) {
        // Called before the Column and outside it, so it is composed whatever the layout below
        // does. Each EventAction is keyed on eventHandler: the same handler keeps the same
        // instances across recompositions, and a new handler yields new ones.
        com.bumptech.glide.b(
            state.current.isDialogVisible,
            remember(eventHandler) { EventAction(eventHandler, 7) },
            remember(eventHandler) { EventAction(eventHandler, 8) },
            remember(eventHandler) { EventAction(eventHandler, 9) }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.gray_100))
                .systemBarsPadding()
        ) {
            // Read here so the remembered back ClickAction is rebuilt only when the lifecycle
            // owner or navController changes, not on every recomposition.
            val lifecycleOwner = LocalLifecycleOwner.current
            // Has only a title and a navigation button. The back click goes through a ClickAction
            // that holds both lifecycleOwner and navController.
            Toolbar(
                modifier = com.bumptech.glide.c.o(Modifier, "id_drawer_header_parent"),
                title = ToolbarTitle("id_drawer_header_title", R.string.menu_title),
                navigationButton = ToolbarButton(
                    "id_drawer_header_back",
                    R.drawable.ic_chevron_left,
                    R.color.gray_300,
                    remember(lifecycleOwner, navController) { ClickAction(1, lifecycleOwner, navController) }
                )
            )
            // One scrollbar state is shared by the scrolling column and the ScrollbarIndicator
            // below, so the indicator follows that column's scroll position.
            val scrollbarState = rememberScrollbarState()
            // weight(1f) gives this box all the height left under the toolbar in the outer Column.
            // The box then layers the indicator over the scrolling content.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                Column(modifier = Modifier.fillMaxSize().scrollWith(scrollbarState)) {
                    Spacer(Modifier.height(Dimens.spacingSmall))
                    Text(
                        text = stringResource(R.string.menu_label_application),
                        modifier = com.bumptech.glide.c.o(
                            Modifier.fillMaxWidth().padding(horizontal = Dimens.spacingMedium),
                            "id_drawer_label_application"
                        ),
                        color = colorResource(R.color.gray_400),
                        style = TextStyles.label
                    )
                    Spacer(Modifier.height(Dimens.spacingSmall))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.spacingMedium)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
                            .background(colorResource(R.color.white))
                    ) {
                        // Walks DrawerItem.entries in declaration order. The index builds each
                        // row's id string, such as id_drawer_menu_item_0 for the first entry, and
                        // decides where dividers go. Each row's ClickAction is remembered per item
                        // and handler.
                        DrawerItem.entries.forEachIndexed { index, item ->
                            MenuRow(
                                com.bumptech.glide.c.o(Modifier, "id_drawer_menu_item_$index"),
                                stringResource(item.titleRes),
                                false,
                                IconSpec(item.iconRes, R.color.gray_600),
                                IconSpec(R.drawable.ic_chevron_right, R.color.primary_200),
                                remember(item, eventHandler) { ClickAction(2, item, eventHandler) }
                            )
                            // Dividers go only between rows. With 4 entries lastIndex is 3, so
                            // dividers follow rows 0, 1 and 2 and none follows the last. A single
                            // entry gets no divider, and no entries give an empty card.
                            if (index < DrawerItem.entries.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(R.color.gray_100)
                                )
                            }
                        }
                    }
                }
                // Declared after the scrolling column inside the Box, so it is drawn over that
                // column's right edge, centered vertically.
                ScrollbarIndicator(scrollbarState, Modifier.align(Alignment.CenterEnd))
            }
        }
    }

    /**
     * Builds the settings screen from state.current: two option sheets, a toolbar, the last-used
     * and auto-connect switches, a protocol selector, and, when flagged, a reconnect dialog.
     */
    @Composable
    private fun SettingsContent(
        controller: SettingsController,
        state: HomeStateHolder<SettingsState>,
        eventHandler: (Any?) -> Unit
    ) {
        // Option titles are resolved from resources on every composition and wrapped in an
        // immutable list. Protocols, by contrast, go to their sheet as state.current.protocols
        // without any mapping.
        val options = state.current.options.map {
            SelectableItem(it.value, stringResource(it.titleRes))
        }.toImmutableList()
        // Sheets are composed before the Column and exist in every composition. Each one's
        // visibility comes from its own state flag, not from where it sits in the layout.
        OptionsSheet(
            state.current.isOptionsSheetVisible,
            options,
            remember(eventHandler) { EventAction(eventHandler, 16) },
            remember(eventHandler) { androidx.room.h_2(eventHandler, 3) }
        )
        // Shown by isProtocolSheetVisible, the same flag ProtocolSelector receives below, so the
        // selector and this sheet follow one value.
        OptionsSheet(
            state.current.isProtocolSheetVisible,
            state.current.protocols,
            remember(eventHandler) { EventAction(eventHandler, 17) },
            remember(eventHandler) { androidx.room.h_2(eventHandler, 4) }
        )
        Column(
            modifier = com.bumptech.glide.c.o(Modifier.fillMaxSize(), "id_settings_view_root")
                .background(colorResource(R.color.gray_100))
                .windowInsetsPadding(WindowInsets.systemBars)
        ) {
            // Unlike the menu toolbar, the back button here goes through an EventAction on
            // eventHandler rather than through a navigation controller.
            Toolbar(
                title = ToolbarTitle("id_settings_view_toolbar_view_title", R.string.menu_item_settings),
                navigationButton = ToolbarButton(
                    "id_settings_view_toolbar_view_back",
                    R.drawable.ic_chevron_left,
                    R.color.gray_300,
                    remember(eventHandler) { EventAction(eventHandler, 18) }
                )
            )
            // Same scrollbar pairing as the menu: this state feeds both the scrolling column and
            // the indicator drawn over it.
            val scrollbarState = rememberScrollbarState()
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // animateContentSize animates the column when its content size changes. imePadding
                // keeps content clear of the on-screen keyboard. scrollWith ties scrolling to
                // scrollbarState.
                Column(
                    modifier = com.bumptech.glide.c.o(
                        Modifier
                            .fillMaxSize()
                            .animateContentSize()
                            .padding(horizontal = Dimens.spacingMedium)
                            .scrollWith(scrollbarState)
                            .imePadding(),
                        "id_settings_view_nested_scroll"
                    )
                ) {
                    Spacer(Modifier.height(Dimens.spacingLarge))
                    Text(
                        text = stringResource(R.string.settings_location_selection_title),
                        modifier = com.bumptech.glide.c.o(Modifier, "id_settings_location_selection"),
                        color = colorResource(R.color.gray_400),
                        style = TextStyles.label
                    )
                    Spacer(Modifier.height(Dimens.spacingSmall))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
                            .background(colorResource(R.color.white))
                    ) {
                        Spacer(Modifier.height(Dimens.spacingSmall))
                        Row(
                            modifier = com.bumptech.glide.c.o(Modifier.fillMaxWidth(), "id_settings_view_layout_last_used"),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the label take the free width, so the switch sits at
                            // the row's end.
                            SectionLabel(
                                Modifier.weight(1f),
                                stringResource(R.string.settings_msg_box_last_used),
                                false
                            )
                            // Shows the inverse of isLastUsedDisabled: a true flag draws the
                            // switch off, and a false flag draws it on.
                            ToggleSwitch(
                                com.bumptech.glide.c.o(Modifier, "id_settings_view_switcher_last_used")
                                    .height(Dimens.switchHeight)
                                    .padding(end = Dimens.spacingMedium),
                                !state.current.isLastUsedDisabled,
                                false,
                                false,
                                remember(eventHandler) { EventAction(eventHandler, 19) }
                            )
                        }
                        Spacer(Modifier.height(Dimens.spacingSmall))
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.gray_100)
                        )
                        SectionLabel(
                            com.bumptech.glide.c.o(Modifier, "id_settings_auto_connect"),
                            stringResource(R.string.settings_autoconnect_label),
                            false
                        )
                        Row(
                            modifier = com.bumptech.glide.c.o(Modifier.fillMaxWidth(), "id_settings_view_layout_autoconnect")
                                .padding(horizontal = Dimens.spacingMedium),
                            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = stringResource(R.string.settings_autoconnect_when_started),
                                modifier = com.bumptech.glide.c.o(Modifier, "id_settings_view_autoconnect_content")
                                    .weight(1f),
                                color = colorResource(R.color.gray_400),
                                style = TextStyles.label
                            )
                            // Unlike the last-used switch, this one shows autoConnectOnStart
                            // directly, with no inversion.
                            ToggleSwitch(
                                com.bumptech.glide.c.o(Modifier, "id_settings_view_switcher_autoconnect")
                                    .height(Dimens.switchHeight),
                                state.current.autoConnectOnStart,
                                false,
                                false,
                                remember(eventHandler) { EventAction(eventHandler, 20) }
                            )
                        }
                        Spacer(Modifier.height(Dimens.spacingLarge))
                    }
                    Spacer(Modifier.height(Dimens.spacingXLarge))
                    Text(
                        text = stringResource(R.string.setting_extra),
                        modifier = com.bumptech.glide.c.o(Modifier, "id_settings_additional_settings"),
                        color = colorResource(R.color.gray_400),
                        style = TextStyles.label
                    )
                    Spacer(Modifier.height(Dimens.spacingSmall))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
                            .background(colorResource(R.color.white))
                            .padding(bottom = Dimens.spacingMedium)
                    ) {
                        SectionLabel(
                            com.bumptech.glide.c.o(Modifier, "id_settings_view_title_change_protocol"),
                            stringResource(R.string.settings_select_protocol),
                            false
                        )
                        // Receives the protocol name and isProtocolSheetVisible. Its click is an
                        // EventAction keyed on eventHandler, like the other settings controls.
                        ProtocolSelector(
                            com.bumptech.glide.c.o(Modifier, "id_settings_view_protocol_view")
                                .padding(horizontal = Dimens.spacingMedium),
                            state.current.protocolName,
                            state.current.isProtocolSheetVisible,
                            false,
                            null,
                            remember(eventHandler) { EventAction(eventHandler, 21) },
                            null,
                            Color.Transparent,
                            Color.Transparent
                        )
                        Spacer(Modifier.height(Dimens.spacingMedium))
                    }
                    Spacer(Modifier.height(Dimens.spacingLarge))
                }
                ScrollbarIndicator(scrollbarState, Modifier.align(Alignment.CenterEnd))
            }
        }
        // Composed after the Column, so it is drawn over the screen. Both buttons are
        // ReconnectAction objects on controller, remembered per controller, so eventHandler plays
        // no part in this dialog.
        if (state.current.showReconnectDialog) {
            ConfirmDialog(
                message = stringResource(R.string.need_recconect_after_add_exclude_app),
                onConfirm = remember(controller) { ReconnectAction(controller, 0) },
                onDismiss = remember(controller) { ReconnectAction(controller, 1) }
            )
        }
    }

    /**
     * Builds the splash screen: back handling tied to the activity, a one-time start effect,
     * optional alert and error popups, then the status body.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SplashContent(
        activity: Activity,
        state: HomeStateHolder<SplashState>,
        eventHandler: (Any?) -> Unit
    ) {
        // Back presses go to an ExitAction on the activity, replacing the default back handling,
        // and that action is remembered per activity.
        BackHandler(onBack = remember(activity) { ExitAction(activity, 0) })
        // The Unit key starts the effect once, when SplashContent enters composition, and it does
        // not restart on recomposition. The cast of StartEffect to a suspend CoroutineScope
        // function type is unchecked, hence the suppression on this method.
        LaunchedEffect(
            Unit,
            remember(eventHandler) { StartEffect(eventHandler, null, 3) } as suspend CoroutineScope.() -> Unit
        )
        // An alert popup is composed only while state.current.alert is non-null. Clearing the
        // alert in state removes the popup on the next composition.
        val alert = state.current.alert
        // Starts as true and is not changed anywhere in this method, so any non-null alert is
        // passed as visible.
        val alertVisible = remember { mutableStateOf(true) }
        if (alert != null) {
            val buttonText = alert.buttonText
            // A non-null buttonText is shown as given. A null one falls back to the ok_button_text
            // string resource.
            val confirmText: UiText =
                if (buttonText != null) PlainText(buttonText) else ResourceText(R.string.ok_button_text)
            // Passes cancelable = false, while the error popup below leaves that parameter at its
            // default. The confirm ClickAction is remembered per handler and alert, so a new alert
            // gets a new action.
            AlertPopup(
                visible = alertVisible.value,
                title = alert.title,
                message = alert.message,
                confirmButton = DialogButton(
                    "id_alert_button_popup_splash",
                    confirmText,
                    remember(eventHandler, alert) { ClickAction(eventHandler, alert, 6) },
                    6
                ),
                onDismiss = remember(eventHandler) { EventAction(eventHandler, 22) },
                cancelable = false
            )
        }
        // Checked separately from the alert, so both popups can be composed in the same pass when
        // both are set.
        val error = state.current.error
        val errorVisible = remember { mutableStateOf(true) }
        if (error != null) {
            // A null messageRes gives an empty message, while the title is always resolved from
            // titleRes.
            val messageRes = error.messageRes
            AlertPopup(
                visible = errorVisible.value,
                title = stringResource(error.titleRes),
                message = if (messageRes != null) stringResource(messageRes) else "",
                confirmButton = DialogButton(
                    "id_alert_button_error_poop",
                    ResourceText(R.string.error_receiving_configs_button),
                    remember(eventHandler) { EventAction(eventHandler, 23) },
                    6
                ),
                onDismiss = remember(eventHandler) { EventAction(eventHandler, 24) }
            )
        }
        // Composed after any popups and always present, showing state.current.status.
        SplashBody(state.current.status)
    }
}
