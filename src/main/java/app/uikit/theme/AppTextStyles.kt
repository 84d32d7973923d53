package app.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.free.vpn.uikit.R

/**
 * The text styles of the app's screens, in the app's own fonts.
 */
object AppTextStyles {
    private val bold = FontFamily(Font(R.font.montserrat_bold))
    private val semibold = FontFamily(Font(R.font.montserrat_semibold))
    private val medium = FontFamily(Font(R.font.montserrat_medium))
    private val regular = FontFamily(Font(R.font.montserrat_regular))

    /** The app's name on the splash screen. */
    val logoTitle = TextStyle(fontFamily = bold, fontSize = 32.sp, lineHeight = 40.sp)

    /** The line under the splash screen's loading indicator. */
    val loadingText = TextStyle(fontFamily = medium, fontSize = 14.sp, lineHeight = 20.sp)

    /** A screen or toolbar title. */
    val title = TextStyle(fontFamily = bold, fontSize = 18.sp, lineHeight = 24.sp)

    /** A row's or a question's title. */
    val titleStyle = TextStyle(fontFamily = semibold, fontSize = 16.sp, lineHeight = 22.sp)

    /** A row's second line (for example a server's city). */
    val subtitleStyle = TextStyle(fontFamily = regular, fontSize = 13.sp, lineHeight = 18.sp)

    /** An answer chip's text. */
    val optionStyle = TextStyle(fontFamily = medium, fontSize = 14.sp, lineHeight = 20.sp)

    /** Plain text (dialog messages, text fields). */
    val body = TextStyle(fontFamily = regular, fontSize = 14.sp, lineHeight = 20.sp)

    /** A message in place of empty content. */
    val message = TextStyle(fontFamily = medium, fontSize = 14.sp, lineHeight = 20.sp)

    /** A small label above a value. */
    val label = TextStyle(fontFamily = medium, fontSize = 12.sp, lineHeight = 16.sp)

    /** A value under its label. */
    val value = TextStyle(fontFamily = bold, fontSize = 16.sp, lineHeight = 22.sp)

    /** Small text under the timer. */
    val caption = TextStyle(fontFamily = regular, fontSize = 11.sp, lineHeight = 14.sp)

    /** A button's text. */
    val button = TextStyle(fontFamily = semibold, fontSize = 16.sp, lineHeight = 22.sp)

    /** A link-like button's text. */
    val linkButton = TextStyle(
        fontFamily = semibold, fontSize = 14.sp, lineHeight = 20.sp, textDecoration = TextDecoration.Underline
    )

    /** The update snack bar's title. */
    val snackBarTitle = TextStyle(fontFamily = semibold, fontSize = 14.sp, lineHeight = 18.sp)

    /** About screen: the version line. */
    val versionText = TextStyle(fontFamily = medium, fontSize = 14.sp, lineHeight = 20.sp)

    /** About screen: the copyright line. */
    val copyrightText = TextStyle(fontFamily = regular, fontSize = 12.sp, lineHeight = 16.sp)
}
