package handlers

/** What a drag scope hands its work to. */
interface DragScopeHandler
