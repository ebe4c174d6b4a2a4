package no.renmeza.app.ui.chat.preview

import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import java.io.File
import kotlinx.android.synthetic.main.activity_preview_photo.*
import no.renmeza.app.R
import no.renmeza.app.ui.base.empty.EmptyPresenter
import no.renmeza.app.ui.base.view.BaseActivity
import no.renmeza.app.util.loadImage
import no.renmeza.app.util.notNull
import pers.victor.ext.getBitmap
import pers.victor.ext.toast

class PreviewPhotoActivity : BaseActivity<EmptyPresenter>() {

    companion object {
        var BUNDLE_PHOTO_URL = "url"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(toolbar_view, View.OnClickListener {
            onBackPressed()
        }, true, title = " ")

        intent.getStringExtra(BUNDLE_PHOTO_URL).notNull {
            // Remote images are loaded by URL, anything else is treated as a local file path
            if (it.contains("http")) {
                photo_view?.loadImage(it, true, false, false)
            } else {
                photo_view?.loadImage(File(it), false, false)
            }
        }
    }

    private fun saveImage(): Uri? {
        val imageUrl = intent.getStringExtra(BUNDLE_PHOTO_URL)

        // Saves the bitmap photo_view currently shows, not a new download, and uses the intent's
        // source string as both title and description of the gallery entry. Null, without the
        // toast, when the gallery does not take it.
        val url = MediaStore.Images.Media.insertImage(contentResolver, photo_view.getBitmap(), imageUrl, imageUrl) ?: return null

        toast(getString(R.string.preview_photo_sucess))

        return Uri.parse(url)
    }

    override fun onBackPressed() {
        // Finishing after the transition lets a shared-element entry animation run in reverse; the
        // toolbar back click also comes through here.
        supportFinishAfterTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_download, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                // Only the save and its toast matter here; the returned Uri is ignored.
                saveImage()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    }


    override fun getLayout(): Int = R.layout.activity_preview_photo
}
