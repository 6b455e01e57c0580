package anchor.api.model.automatedads
