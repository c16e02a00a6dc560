package app.prisatia.model

/**
 * A line the user can pick in the DalvoMex sections screen: the selectedLinesList entry
 * (SelectedLine) under the name the screen gives it.
 */
typealias AvailableLine = SelectedLine
