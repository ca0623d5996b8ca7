package examlanding

import com.obletro.core.base.Action

/** Sent when the exam audio is rewound to its start and shown ready to play again. */
object ResetAudioAction : Action
