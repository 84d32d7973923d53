package support

import android.content.Intent
import android.net.Uri

/**
 * A request to write an e-mail (the e-mail link of a text was tapped); the screen that gets it
 * opens the mail app.
 */
class EmailRequest {
    /**
     * The intent that opens a new mail to [address].
     */
    fun toIntent(address: String): Intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
}
