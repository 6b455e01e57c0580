/*
 * Suspends while showing the tooltip state with MutatePriority.Default, so a mutation of equal or
 * higher priority can cancel it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState as SearchStateHolder

class DefaultDispatchCoroutine(private val controller: SearchStateHolder){
    suspend fun run(){
        controller.show(MutatePriority.Default)
    }

}
