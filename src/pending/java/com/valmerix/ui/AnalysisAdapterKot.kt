package com.valmerix.ui

/**
 * The analysis list adapter AnalysisFragNewKot keeps as a field; this build of the screen draws
 * its analysis in charts and never fills or shows it.
 */
class AnalysisAdapterKot
