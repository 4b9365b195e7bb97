// Article page script: images open full width; nothing else is needed by the app.
document.querySelectorAll('img').forEach(function (img) { img.style.maxWidth = '100%'; });
