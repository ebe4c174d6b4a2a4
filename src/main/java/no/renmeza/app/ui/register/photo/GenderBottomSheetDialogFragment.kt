/*
 * Shows male, female and other as three tappable rows in a bottom sheet, passes the chosen Gender
 * to a listener, and then closes the sheet. The listener is taken only from the host context
 * during onAttach. There is no setter, so the host has to implement GenderBottomSheetListener.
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
import no.renmeza.app.data.model.enums.Gender
import pers.victor.ext.click

class GenderBottomSheetDialogFragment : BottomSheetDialogFragment() {

    interface GenderBottomSheetListener {
        fun onGenderClicked(gender: Gender)
    }

    /**
     * Assigned only in onAttach; any tap on an option reads it.
     */
    private lateinit var mGenderBottomSheetListener: GenderBottomSheetListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is GenderBottomSheetListener) {
            // A host without the interface leaves this field unassigned.
            mGenderBottomSheetListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same bottom sheet theme as the camera sheet, set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_gender, container, false)
        // Each row maps to one Gender constant; the listener is called before the sheet is
        // dismissed.
        view.findViewById<TextView>(R.id.text_gender_male).click {
            mGenderBottomSheetListener.onGenderClicked(Gender.MALE)
            dismiss()
        }
        view.findViewById<TextView>(R.id.text_gender_female).click {
            mGenderBottomSheetListener.onGenderClicked(Gender.FEMALE)
            dismiss()
        }
        view.findViewById<TextView>(R.id.text_gender_other).click {
            mGenderBottomSheetListener.onGenderClicked(Gender.OTHER)
            dismiss()
        }
        return view
    }
}
