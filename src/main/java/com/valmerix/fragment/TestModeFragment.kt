package com.valmerix.fragment

import androidx.fragment.app.Fragment

/**
 * The test mode page of another build; here only its note listener (TestModeNoteClickListener)
 * names it, reading strings and the host activity through it.
 */
class TestModeFragment : Fragment()
