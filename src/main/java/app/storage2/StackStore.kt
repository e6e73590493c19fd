/*
 * Declares suspending save, read-all and clear operations for Stack lists.
 */
package app.storage2

import com.selmemex.mobilesdk.model.Stack

interface StackStore {
    suspend fun saveStacks(stacks: List<Stack>)

    suspend fun getStacks(): List<Stack>

    suspend fun clearStacks()
}
