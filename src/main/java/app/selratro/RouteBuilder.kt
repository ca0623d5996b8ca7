package app.selratro

class RouteBuilder(private val arg:String):Function1<SelraTroScreenState, SelraTroScreenState>{
    // The level is the third "_"-separated part of the route; otherwise the current one is kept
    override fun invoke(state: SelraTroScreenState): SelraTroScreenState =
        SelraTroScreenState(
        currentLevel = try{
            // For example "ai_main_b2" gives "b2"; a route with fewer than three parts falls back.
            arg.split("_")[2]
        }catch(e: Exception){
            state.currentLevel
        }
    )
}
