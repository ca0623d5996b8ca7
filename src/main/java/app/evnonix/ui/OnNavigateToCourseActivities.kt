/*
 * Navigation effect carrying the tapped course's details to its activities.
 */
package app.evnonix.ui

data class OnNavigateToCourseActivities(val courseLevel: String, val courseName: String, val courseDescription: String, val courseColor: String) : ScreenEffect()
