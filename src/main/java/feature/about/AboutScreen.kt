package feature.about

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.bumptech.glide.c
import com.free.vpn.uikit.R
import java.util.Calendar
import org.koin.androidx.compose.koinViewModel
import screen.ViewModelScreen
import app.compose.controls.CustomButton
import app.compose.widgets.BoldTwoWordsTitle
import app.ui.components.NavigationBar
import app.ui.components.NavAction
import app.ui.components.ToolbarTitle
import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens

@Composable
fun AboutContent(
    version: VersionName,
    onEvent: (AboutViewModel.Event) -> Unit,
) {
    // Status-bar insets are applied on this outer column so the toolbar starts below the status
    // bar. Navigation-bar insets are applied separately on the inner scrolling column.
    Column(
        modifier = c.o(Modifier, "id_about_view_root")
            .fillMaxSize()
            .background(colorResource(R.color.gray_100))
            .windowInsetsPadding(WindowInsets.statusBars),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The testId and testTag strings act as view ids, in line with the ids passed to c.o
        // elsewhere on this screen.
        NavigationBar(
            title = ToolbarTitle(
                testId = "id_about_view_toolbar_view",
                textRes = R.string.menu_item_about
            ),
            leftButton = NavAction(
                testTag = "id_about_view_toolbar_back",
                iconRes = R.drawable.ic_chevron_left,
                colorRes = R.color.gray_300
            ) {
                // The back chevron only emits BackEvent, and the view model turns it into a back
                // navigation command.
                onEvent(AboutViewModel.Event.BackEvent)
            }
        )

        // weight(1f) gives this column all the height left under the toolbar, and verticalScroll
        // lets its content scroll when it is taller than that space.
        Column(
            modifier = c.o(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                "id_about_view_logo_layout"
            )
                .verticalScroll(rememberScrollState())
                .windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            Spacer(modifier = Modifier.height(Dimens.aboutSectionSpacing))

            // fillMaxWidth(0.6f) with aspectRatio(1f) keeps the logo square at 60% of the column
            // width, so a 360dp-wide column gives a 216dp by 216dp logo. A null contentDescription
            // leaves it out of accessibility announcements.
            Image(
                painter = painterResource(R.drawable.logo_square),
                contentDescription = null,
                modifier = c.o(
                    Modifier
                        .fillMaxWidth(0.6f)
                        .aspectRatio(1f),
                    "id_about_view_iv_logo"
                ),
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.height(Dimens.aboutItemSpacing))

            BoldTwoWordsTitle(
                title = R.string.app_name,
                subtitle = "id_about_view_iv_logo_text"
            )

            Spacer(modifier = Modifier.height(Dimens.aboutSectionSpacing))

            // version.name fills the placeholder in the version string resource; for example a
            // name of 1.2.3 appears in that formatted text.
            Text(
                modifier = c.o(Modifier.fillMaxWidth(), "id_about_view_button_tv_version_name")
                    .padding(horizontal = Dimens.aboutHorizontalPadding),
                text = stringResource(R.string.about_text_version_name, version.name),
                color = colorResource(R.color.gray_300),
                textAlign = TextAlign.Center,
                style = AppTextStyles.versionText
            )

            Spacer(modifier = Modifier.height(Dimens.aboutSectionSpacing))

            // Privacy and terms buttons only emit their events; the view model opens the matching
            // web page.
            CustomButton(
                testId = "id_about_view_button_privacy",
                text = stringResource(R.string.about_button_privacy),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.aboutHorizontalPadding),
                onClick = { onEvent(AboutViewModel.Event.PrivacyEvent) }

            )

            Spacer(modifier = Modifier.height(Dimens.aboutItemSpacing))

            CustomButton(
                testId = "id_about_view_button_terms",
                text = stringResource(R.string.about_button_terms),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.aboutHorizontalPadding),
                onClick = { onEvent(AboutViewModel.Event.TermsEvent) }

            )

            Spacer(modifier = Modifier.weight(1f))

            Spacer(modifier = Modifier.height(Dimens.aboutItemSpacing))

            // The year is read from a default Calendar at each composition, so it follows the
            // device clock and default time zone rather than a fixed value.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens.aboutHorizontalPadding),
                text = stringResource(
                    R.string.about_button_copyright,
                    Calendar.getInstance().get(Calendar.YEAR)
                ),
                color = colorResource(R.color.gray_300),
                textAlign = TextAlign.Center,
                style = AppTextStyles.copyrightText
            )

            Spacer(modifier = Modifier.height(Dimens.aboutItemSpacing))
        }
    }
}

/**
 * AboutRoute is the composable to register for the About destination; it needs the
 * NavHostController so ViewModelScreen can carry out the view model's navigation.
 */
@Composable
fun AboutRoute(
    navController: NavHostController
) {
    // koinViewModel returns the same AboutViewModel across recompositions while the owning
    // ViewModelStoreOwner lives.
    val viewModel = koinViewModel<AboutViewModel>()
    ViewModelScreen(navController, viewModel) { version, onEvent ->
        AboutContent(version, onEvent)
    }
}
