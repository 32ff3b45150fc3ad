package com.obrarex.jktotipotency.module.home_page_tab.subject14.examination

import androidx.fragment.app.Fragment

/** The question list of a practice type; it opens with the arguments the practice screen gives. */
class ExaminationListFragment : Fragment()
