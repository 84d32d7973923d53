/*
 * Renders a card showing a protected-status header and a session countdown, and ties the
 * countdown's lifecycle to this composable's presence in the composition. Time text comes from the
 * formattedTime state and is pushed into a classic TextView through AndroidView. When
 * thresholdReached turns true, a finish dialog opens. The timer is started when the card enters
 * the composition, and it is stopped and finished when the card leaves. A compact window size
 * class gives smaller padding and spacing and hides the hours, minutes and seconds caption row.
 */
package app.compose.widgets

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.free.vpn.uikit.R
import com.bumptech.glide.c
import window.ContentSize
import window.SmallWindowSize
import window.COMPACT
import window.sizeClass
import theme.Dimens
import theme.AppTextStyles

/**
 * The caller owns the timer logic: this function only invokes startTimer, stopTimer and finish at
 * the right moments and reads the two State values, so formatting and threshold detection must
 * happen upstream.
 */
@Composable
fun TimerComponent(
    modifier: Modifier,
    finish: () -> Unit,
    startTimer: () -> Unit,
    stopTimer: () -> Unit,
    thresholdReached: State<Boolean>,
    formattedTime: State<String>,
    displayStyle: ContentSize
) {
    // Visibility flag for the finish dialog; only the threshold effect sets it to true, and both
    // the OK button and dismissal set it back to false.
    val isFinishDialogOpen = remember { mutableStateOf(false) }
    // Without keys, remember computes this once when the composable enters the composition, so a
    // later change of displayStyle does not switch between Small and Default here.
    val timerSize =
        remember { if (displayStyle.sizeClass == SmallWindowSize.COMPACT) TimerSize.Small else TimerSize.Default }
    // The dialog is declared on every recomposition and only shown while isFinishDialogOpen is
    // true; the remembered lambdas keep the same callback instances across recompositions.
    ScFinishAlertDialog(
        isFinishDialogOpen = isFinishDialogOpen.value,
        title = stringResource(R.string.end_session_sheet_popup_title),
        description = stringResource(R.string.end_session_sheet_popup_description),
        finishButtonModel = ScFinishButtonModel(
            id = "id_home_bottom_sheet_end_session_button_ok",
            text = ResValue(R.string.ok_button_text),
            onButtonClick = remember { { isFinishDialogOpen.value = false } }),
        onDismiss = remember { { isFinishDialogOpen.value = false } },
    )

    // Keyed on the current value, so the effect restarts each time thresholdReached flips. Only a
    // change to true opens the dialog, and a change back to false leaves it as the user left it.
    LaunchedEffect(thresholdReached.value) {
        if (thresholdReached.value) {
            isFinishDialogOpen.value = true
        }
    }

    // The Unit key makes this run once per entry into the composition, not on recomposition.
    DisposableEffect(Unit) {
        startTimer()
        // On leaving the composition, stopTimer runs before finish, so the timer is already halted
        // when the caller's finish logic runs.
        onDispose {
            stopTimer()
            finish()
        }
    }

    // Like timerSize, these values are fixed for the composable's lifetime. Default uses large
    // vertical padding with medium row gaps, and Small steps each down one size: medium padding
    // and small gaps.
    val verticalPadding = remember {
        when (timerSize) {
            TimerSize.Default -> Dimens.large
            TimerSize.Small -> Dimens.medium
        }
    }
    val rowSpacing = remember {
        when (timerSize) {
            TimerSize.Default -> Dimens.medium
            TimerSize.Small -> Dimens.small
        }
    }

    // Shadow is applied before clip so it is drawn outside the rounded shape, then the background
    // and padding are applied inside the clipped area.
    Column(
        modifier = c.o(
            modifier
                .shadow(
                    elevation = Dimens.small,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_default)),
                    spotColor = colorResource(R.color.gray_300),
                    ambientColor = colorResource(R.color.gray_300)
                )
                .clip(RoundedCornerShape(dimensionResource(R.dimen.radius_default)))
                .background(color = colorResource(R.color.white))
                .padding(horizontal = Dimens.large, vertical = verticalPadding),
            "id_home_timer_view"
        ),
        verticalArrangement = Arrangement.spacedBy(rowSpacing), // Add space between rows
        horizontalAlignment = Alignment.Start
    ) {
        // Header row: the weighted text takes all width left after the fixed-size lock icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing)
        ) {
            Text(
                text = stringResource(R.string.home_you_are_protected),
                modifier = c.o(Modifier.weight(1f), "id_home_protected_text"),
                color = colorResource(R.color.gray_700),
                style = AppTextStyles.title,
            )

            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                modifier = c.o(Modifier.size(Dimens.iconSize), "id_home_protected_img"),
                tint = colorResource(R.color.green_200)
            )
        }

        // Timer row: the label group on the start side takes the remaining width, and the timer
        // column keeps its own width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.timerRowSpacing)
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = null,
                    modifier = c.o(Modifier.size(Dimens.iconSize), "id_home_timer_left_time_img"),
                    tint = colorResource(R.color.gray_300)
                )
                // Weighted inside the inner row so the label wraps or ellipsizes at two lines
                // instead of pushing the timer out of view.
                Text(
                    text = stringResource(R.string.home_session_time_left),
                    modifier = c.o(Modifier.weight(1f), "id_home_timer_left_time"),
                    color = colorResource(R.color.gray_300),
                    style = AppTextStyles.body,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }

            // Read from composition locals so the timer width can differ for right-to-left
            // layouts.
            val layoutDirection = LocalLayoutDirection.current
            // Also remembered without keys, so a layout direction change while this is shown does
            // not update the chosen width.
            val width = remember { if (layoutDirection == LayoutDirection.Rtl) Dimens.timerWidthRtl else Dimens.timerWidthLtr }

            // Timer
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // The factory runs once to build the TextView. The update lambda reads
                // formattedTime.value, so Compose reruns it whenever that state changes and writes
                // the new text without recreating the view.
                AndroidView(
                    factory = { context ->
                        TextView(context).apply {
                            // A plain float given to TextView.textSize is interpreted in scaled
                            // pixels.
                            textSize = 46f
                            typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
                            setTextColor(ContextCompat.getColor(context, R.color.gray_300))
                            // Forces left-to-right direction on the view so the digits and
                            // separators keep their order even when the surrounding layout is
                            // right-to-left.
                            this.layoutDirection = View.LAYOUT_DIRECTION_LTR
                        }
                    },
                    modifier = c.o(Modifier.widthIn(min = width), "id_home_timer"),
                    update = {
                        it.text = formattedTime.value
                    }
                )

                // Caption labels appear only in the Default size; compact windows show the bare
                // time.
                if (timerSize == TimerSize.Default)
                    // Given the same width the timer uses as its minimum, so SpaceBetween spreads
                    // the three captions across the span of the timer text.
                    Row(
                        modifier = Modifier
                            .width(width)
                            .padding(horizontal = Dimens.medium, vertical = 0.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The three captions share color and style and differ only in their string
                        // and tag, shown in hours, minutes, seconds order from start to end.
                        Text(
                            text = stringResource(R.string.home_hours),
                            modifier = c.o(Modifier, "id_home_timer_hours_label"),
                            color = colorResource(R.color.gray_300),
                            style = AppTextStyles.caption,
                            minLines = 1
                        )
                        Text(
                            text = stringResource(R.string.home_minutes),
                            modifier = c.o(Modifier, "id_home_timer_minutes_label"),
                            color = colorResource(R.color.gray_300),
                            style = AppTextStyles.caption,
                            minLines = 1
                        )
                        Text(
                            text = stringResource(R.string.home_seconds),
                            modifier = c.o(Modifier, "id_home_timer_seconds_label"),
                            color = colorResource(R.color.gray_300),
                            style = AppTextStyles.caption,
                            minLines = 1
                        )
                    }
            }
        }
    }
}
