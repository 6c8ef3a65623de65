package com.valmerix.util;

import com.valmerix.adapter.PlansAdapter;

/** The plans list's selection listener as its screens pass it (see PlansAdapter.OnPlanSelectedListener). */
public interface PlanSelectionHandler extends PlansAdapter.OnPlanSelectedListener {
}
