package app.symebex.adapter

// Marker row that OilListAdapter renders as a blank spacer after each section.
class SpaceItem
