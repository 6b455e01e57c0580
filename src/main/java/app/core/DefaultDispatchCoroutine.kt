package app.core

class DefaultDispatchCoroutine(private val controller: SearchStateHolder){
    suspend fun run(){
        // Always loads in InputMode.Default; no other mode is passed from here.
        controller.load(InputMode.Default)
    }

}
