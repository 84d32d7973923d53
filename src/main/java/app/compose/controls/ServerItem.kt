/*
 * Draws one server entry as a horizontal row: a flag looked up by its drawable name, a title with
 * an optional subtitle, then an optional title icon and an optional trailing icon that animate in
 * and out. When clickable is true, the flag and the text column get the same ClickModifiers
 * wrapper, built from selected and onClick. The trailing icon instead takes its own handler from
 * ServerEndIconState. ServerTitleContent and ServerSubtitleContent draw nothing for null input,
 * which matches the null checks that gate their AnimatedVisibility.
 */
package app.compose.controls

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import com.bumptech.glide.c
import com.free.vpn.uikit.R
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import un.ClickModifiers

/**
 * Server row with a flag, a title, an optional subtitle and optional trailing icons.
 */
@Composable
fun ServerItem(
    modifier: Modifier,
    label: ServerItemColors,
    text: String,
    subtitle: String? = null,
    endIcon: ServerEndIconState?,
    titleIcon: Int?,
    flagResName: String,
    clickable: Boolean = true,
    selected: Boolean = true,
    onClick: () -> Unit
) {
    // The white background sits on the outer Box, so the padding on the inner Row stays inside the
    // coloured area.
    Box(
        modifier = modifier
            .background(color = colorResource(R.color.white))
    ) {
        // IntrinsicSize.Min makes the row as tall as its tallest child. That gives the Column's
        // fillMaxHeight a finite height to fill, so the text can centre against the flag.
        // animateContentSize animates that height when a subtitle or icon appears or goes away.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
                .animateContentSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // getIdentifier returns 0 when no drawable has the given name. Keying remember on
            // flagResName repeats the lookup only when the name changes.
            val context = LocalContext.current
            // Resolve the flag drawable by its resource name
            val flagResId = remember(flagResName) { context.resources.getIdentifier(flagResName, "drawable", context.packageName) }

            // The flag's test tag comes from label.flagTestId. Its click goes to the same onClick
            // as the text column, so a tap on either one starts the same action.
            FlagIcon(
                drawableRes = flagResId,
                modifier = c.o(
                    Modifier
                        .width(Dimens.iconSize)
                        .height(Dimens.iconSize),
                    label.flagTestId
                ).then(if (clickable) ClickModifiers.clickable(Modifier, selected, onClick) else Modifier)
            )

            // weight(1f) gives the text all the width that the flag and icons leave free, which
            // pushes the icons to the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = Dimens.startPadding)
                    .then(if (clickable) ClickModifiers.clickable(Modifier, selected, onClick) else Modifier),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    style = AppTextStyles.titleStyle,
                    text = text,
                    modifier = c.o(Modifier, label.titleTestId),
                    color = colorResource(R.color.gray_300),
                    overflow = TextOverflow.Ellipsis
                )
                // A null or empty subtitle adds no second line. The subtitle's test tag is
                // optional and falls back to a bare Modifier, unlike the title's tag, which is
                // always applied.
                if (!subtitle.isNullOrEmpty()) {
                    Text(
                        style = AppTextStyles.subtitleStyle,
                        text = subtitle,
                        modifier = label.subtitleTestId?.let { c.o(Modifier, it) } ?: Modifier,
                        color = colorResource(R.color.gray_300),
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // AnimatedVisibility keeps composing its content while it animates out, and by then
            // titleIcon is already null, so ServerTitleContent has to handle null itself.
            AnimatedVisibility(titleIcon != null) {
                ServerTitleContent(titleIcon)
            }
            AnimatedVisibility(endIcon != null) {
                ServerSubtitleContent(
                    selected = selected,
                    endIcon = endIcon,
                )
            }
        }
    }
}

/**
 * The small icon after a server's title (for example a premium mark), in its own colours.
 */
@Composable
fun ServerTitleContent(titleIcon: Int?) {
    // Returning early leaves the slot empty during an exit animation instead of passing null to
    // painterResource.
    if (titleIcon == null) return
    Image(
        painter = painterResource(titleIcon),
        contentDescription = null,
        modifier = Modifier
            .padding(start = Dimens.spacingSmall)
            .size(Dimens.iconSize)
    )
}

/**
 * The trailing icon of a server row, tinted with its colour. Its own click handler runs only while
 * the row is selectable.
 */
@Composable
fun ServerSubtitleContent(selected: Boolean, endIcon: ServerEndIconState?) {
    if (endIcon == null) return
    // Copying the handler into a local val lets the null check below narrow it to non-null for the
    // clickable call.
    val onClick = endIcon.onClick
    // The tint and test tag come from the icon state. Without an onClick, the icon is still drawn
    // but gets no click modifier.
    Icon(
        painter = painterResource(endIcon.resource),
        contentDescription = null,
        tint = colorResource(endIcon.colorRes),
        modifier = c.o(
            Modifier
                .padding(start = Dimens.spacingSmall)
                .size(Dimens.iconSize),
            endIcon.testId
        ).then(if (onClick != null) ClickModifiers.clickable(Modifier, selected, onClick) else Modifier)
    )
}
