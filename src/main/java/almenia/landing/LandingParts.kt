/*
 * The landing's action type.
 */
package almenia.landing

typealias Action = com.obletro.core.base.Action
