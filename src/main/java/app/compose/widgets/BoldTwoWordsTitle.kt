/*
 * Shows a title as one row of two single-line, uppercased texts: the first word in one color and
 * the rest in another. The resource-id overload resolves the string and passes it, with its
 * defaults, to the String overload. The String overload splits the trimmed text once on whitespace
 * and caches the result per title. A blank title draws nothing, and a non-null subtitle is never
 * displayed; it is only used as the row's test tag.
 */
package app.compose.widgets

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens
import app.compose.withTestTag
import com.free.vpn.uikit.R

@Composable
fun BoldTwoWordsTitle(
    @StringRes title: Int,
    modifier: Modifier = Modifier,
    subtitle: String?,
    style: TextStyle = AppTextStyles.title,
    @ColorRes titleColor: Int = R.color.gray_400,
    @ColorRes subtitleColor: Int = R.color.primary_200
) {
    // Only this overload has defaults, so callers of the String overload must pass every argument.
    BoldTwoWordsTitle(
        title = stringResource(title),
        modifier = modifier,
        subtitle = subtitle,
        style = style,
        titleColor = titleColor,
        subtitleColor = subtitleColor
    )
}

@Composable
fun BoldTwoWordsTitle(
    title: String,
    modifier: Modifier,
    subtitle: String?,
    style: TextStyle,
    @ColorRes titleColor: Int,
    @ColorRes subtitleColor: Int,
) {
    // First word of the trimmed title, and the remainder (if any)
    val (firstWord, rest) = remember(title) {
        // Limit 2 keeps inner spacing of the remainder, e.g. "  Free  fast VPN " gives ("Free",
        // "fast VPN"), while "VPN" gives ("VPN", null).
        title.trim().split("\\s+".toRegex(), 2).let { it.getOrElse(0) { "" } to it.getOrNull(1) }
    }
    // An all-whitespace title trims to "", which splits to [""], so the empty first word skips the
    // whole row.
    if (firstWord.isEmpty()) return
    Row(
        modifier = if (subtitle != null) modifier.withTestTag(subtitle) else modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = firstWord.uppercase(),
            maxLines = 1,
            style = style.copy(color = colorResource(titleColor))
        )
        if (rest != null) {
            // Drawn only when the title had a second word, using subtitleColor rather than
            // titleColor.
            Text(
                text = rest.uppercase(),
                maxLines = 1,
                style = style.copy(color = colorResource(subtitleColor))
            )
        }
    }
}
