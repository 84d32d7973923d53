package app.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.free.vpn.uikit.R

/**
 * The text styles of the app's screens, in the app's own fonts.
 */
object AppTextStyles {
    private val bold = FontFamily(Font(R.font.montserrat_bold))
    private val medium = FontFamily(Font(R.font.montserrat_medium))

    /** The app's name on the splash screen. */
    val logoTitle = TextStyle(fontFamily = bold, fontSize = 32.sp, lineHeight = 40.sp)

    /** The line under the splash screen's loading indicator. */
    val loadingText = TextStyle(fontFamily = medium, fontSize = 14.sp, lineHeight = 20.sp)

    /** A screen or toolbar title. */
    val title = TextStyle(fontFamily = bold, fontSize = 18.sp, lineHeight = 24.sp)
}
