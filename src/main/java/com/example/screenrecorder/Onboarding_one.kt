package com.example.screenrecorder

/**
 * These keys are file-private, so each onboarding file declares its own copy.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
