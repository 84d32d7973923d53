package common

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.free.vpn.uikit.R

/**
 * The progress dialog's body: a spinner in the accent colour, centred in the modifier's box.
 */
@Composable
fun ProgressContent(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = colorResource(R.color.primary_200))
    }
}
