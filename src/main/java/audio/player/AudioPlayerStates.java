/*
 * Five shared singleton states that the listeners and coroutines write into holders. They declare
 * no fields of their own, so code tells them apart only by identity.
 */
package audio.player;

public final class AudioPlayerStates extends AudioPlayerState {
   public static final AudioPlayerStates errorState = new AudioPlayerStates();
   public static final AudioPlayerStates playingState = new AudioPlayerStates();
   public static final AudioPlayerStates idleState = new AudioPlayerStates();
   public static final AudioPlayerStates preparingState = new AudioPlayerStates();
   public static final AudioPlayerStates completedState = new AudioPlayerStates();

}
