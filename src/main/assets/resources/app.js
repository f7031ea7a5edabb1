document.documentElement.dataset.bundled = "1";
