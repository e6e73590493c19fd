package app.privacy

internal suspend fun loadSdkSync() {
    // Thin suspend wrapper so this step can run as a task.
    LRPrivacyManagerHelper.checkIfGDPRApplies()
}
