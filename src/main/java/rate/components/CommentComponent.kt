/*
 * Renders a titled comment input: a title above a bordered text field that shows at least three
 * lines. It holds no state of its own: the field displays the value argument and hands each edit
 * to onValueChanged, so the caller owns the text and must pass the updated string back in.
 */
package rate.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import app.compose.controls.CustomTextField
import app.compose.controls.EmptyVisualTransformation
import app.compose.controls.IndexedVisualTransformation

import app.uikit.theme.AppTextStyles
import app.uikit.theme.Dimens

import com.free.vpn.uikit.R

@Composable
fun CommentComponent(
    modifier: Modifier,
    title: String, hint: String, value: String,
    onValueChanged: (String) -> Unit,
    inputMask: Int?,
) {
    // One dimension sets both the column's top and bottom padding and the gap between the title
    // and the field, so changing it moves all three spaces together.
    val padding = Dimens.commentPadding
    Column(
        modifier = modifier.padding(vertical = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = com.bumptech.glide.c.o(Modifier, "id_comment_component_title"),
            color = colorResource(id = R.color.gray_600),
            style = AppTextStyles.titleStyle,
        )
        Spacer(Modifier.height(padding))


        // A null inputMask gives the field EmptyVisualTransformation; any number is passed to
        // IndexedVisualTransformation instead, so inputMask 4 becomes
        // IndexedVisualTransformation(4). The border's corner radius comes from the radius_default
        // dimension resource.
        CustomTextField(
            modifier = com.bumptech.glide.c.o(Modifier, "id_input_frame")
                .border(
                    width = Dimens.borderWidth,
                    color = colorResource(id = R.color.gray_200),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.radius_default))
                ),
            value = value,
            hint = hint,
            minLines = 3,
            onValueChange = onValueChanged,
            validationState = inputMask?.let { IndexedVisualTransformation(it) }
                ?: EmptyVisualTransformation,
        )
    }
}
