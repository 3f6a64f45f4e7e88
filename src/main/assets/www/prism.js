// Highlighter script the code-block page loads. It adds no colouring: the code is shown as
// written, in the styles of main.css and prism.css.
window.Prism = window.Prism || { highlightAll: function () {} };
