/*
 * Shows a bottom sheet with two options, take a photo or pick one from the gallery, and reports
 * the tapped option to a listener before closing the sheet. The listener comes from the host
 * context in onAttach when that context implements the interface, or from setListener. One of
 * these must supply it before the user taps an option.
 */
package no.renmeza.app.ui.register.photo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import no.renmeza.app.R
import pers.victor.ext.click

class CameraOrGalleryBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface CameraOrGalleryBottomSheetListener {
        fun onTakePhotoClicked()
        fun onPickPhotoClicked()
    }

    /**
     * Set by onAttach or setListener, whichever runs last; it is read only inside the click
     * handlers.
     */
    private lateinit var mCameraOrGalleryBottomSheetListener: CameraOrGalleryBottomSheetListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is skipped without error, which leaves
        // setListener as the only source.
        if (context is CameraOrGalleryBottomSheetListener) {
            mCameraOrGalleryBottomSheetListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle has to be applied before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_camera_or_gallery, container, false)
        // Each option first notifies the listener and then dismisses, so the callback runs while
        // the sheet is still attached.
        view.findViewById<TextView>(R.id.text_take_a_photo).click {
            mCameraOrGalleryBottomSheetListener.onTakePhotoClicked()
            dismiss()
        }
        view.findViewById<TextView>(R.id.text_pick_from_gallery).click {
            mCameraOrGalleryBottomSheetListener.onPickPhotoClicked()
            dismiss()
        }
        return view
    }

    /**
     * If this is called before the sheet is shown, a host that implements the interface replaces
     * this listener when onAttach runs.
     */
    fun setListener(listener: CameraOrGalleryBottomSheetListener) {
        mCameraOrGalleryBottomSheetListener = listener
    }
}
