package app.ui3;
