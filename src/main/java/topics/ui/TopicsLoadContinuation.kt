/*
 * Loads user state once, by calling loadUserState with false.
 */
package topics.ui

internal suspend fun TopicsListViewModel.loadUserStateOnce() {
    loadUserState(false)
}
