/*
 * Base class for fragments; adds nothing to Fragment.
 */
package com.jalnevo.pdf.reader.pro.ui.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
