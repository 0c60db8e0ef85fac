/*
 * Survey completion status, kept as a string rather than a boolean.
 */
package com.jalvovik.Fedup.mine.model

data class SurveyStatusBean(
    val is_survey_completed: String
)
