/*
 * Presents several DeclarationScope members as one scope whose toString is the given name. Lookups
 * for functions, variables and properties skip any merging for zero or one member. Otherwise they
 * fold each member's result, in array order, through MediaTypeParser.concat. Name queries gather
 * the members' names into sets, and classifier lookup prefers the first result that is not a
 * playing ParameterizedClassifier.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ChainedMemberScope implements DeclarationScope {
	public final String name;
	public final DeclarationScope[] members;

	public ChainedMemberScope(String name, DeclarationScope[] members) {
		this.name = name;
		this.members = members;
	}

	@Override 
	public Collection getContributedFunctions(Key2 key2, LookupSite location) {
		DeclarationScope[] scopes = this.members;
		switch(scopes.length) {
			case 0: {
				// With no members, no scope is queried and the shared EmptyItems.INSTANCE is
				// returned.
				return EmptyItems.INSTANCE;
			}
			case 1: {
				// A single member's collection is returned as it is, without going through concat.
				return scopes[0].getContributedFunctions(key2, location);
			}
			default: {
				Collection collection = null;
				for(int i = 0; i < scopes.length; ++i) {
					// The fold starts from a null accumulator, and each member's result is joined
					// onto it in array order.
					collection = MediaTypeParser.concat(collection, scopes[i].getContributedFunctions(key2, location));
				}
				// If the accumulator is still null after the fold, EmptyItemSet.INSTANCE is
				// returned; that is a different object from the zero-member EmptyItems.INSTANCE.
				if(collection == null) {
					return EmptyItemSet.INSTANCE;
				}
				return collection;
			}
		}
	}

	@Override 
	public Set getFunctionNames() {
		// The LinkedHashSet keeps first-seen order across members, so a name that several members
		// share appears once.
		Set names = new LinkedHashSet();
		for(Object scope: this.members) {
			CollectionAddKt.addAll((Iterable) ((DeclarationScope)scope).getFunctionNames(), names);
		}
		return names;
	}

	@Override
	public Collection getContributedVariables(KindFilter kindFilter, NamePredicate nameFilter) {
		DeclarationScope[] scopes = this.members;
		switch(scopes.length) {
			case 0: {
				return EmptyItems.INSTANCE;
			}
			case 1: {
				return scopes[0].getContributedVariables(kindFilter, nameFilter);
			}
			default: {
				Collection collection = null;
				for(int i = 0; i < scopes.length; ++i) {
					collection = MediaTypeParser.concat(collection, scopes[i].getContributedVariables(kindFilter, nameFilter));
				}
				if(collection == null) {
					return EmptyItemSet.INSTANCE;
				}
				return collection;
			}
		}
	}

	@Override
	public Set getClassifierNames() {
		// Classifier names are flattened through PodcastUiHelpers.flattenToSet, over an
		// ArrayIterable of the members from index 0, or over EmptyItems when there are none.
		return PodcastUiHelpers.flattenToSet((this.members.length == 0 ? EmptyItems.INSTANCE : new ArrayIterable(0, this.members)));
	}

	@Override 
	public ConfigProvider getContributedClassifier(Key2 key2, LookupSite location) {
		DeclarationScope[] scopes = this.members;
		ConfigProvider fallback = null;
		for(int i = 0; i < scopes.length; ++i) {
			ConfigProvider classifier = scopes[i].getContributedClassifier(key2, location);
			if(classifier != null) {
				// A classifier that is not a ParameterizedClassifier, or is one whose isPlaying is
				// false, wins at once. For example, results [playing P, plain C] return C, while
				// [playing P1, playing P2] return P1.
				if(!(classifier instanceof ParameterizedClassifier) || !((ItemState3)classifier).isPlaying()) {
					return classifier;
				}
				// keep the first candidate in case no better one follows
				if(fallback == null) {
					fallback = classifier;
				}
			}
		}
		// The result is null only when no member returned a classifier.
		return fallback;
	}

	@Override
	public Collection getContributedProperties(Key2 key2, LookupSite location) {
		DeclarationScope[] scopes = this.members;
		switch(scopes.length) {
			case 0: {
				return EmptyItems.INSTANCE;
			}
			case 1: {
				return scopes[0].getContributedProperties(key2, location);
			}
			default: {
				Collection collection = null;
				for(int i = 0; i < scopes.length; ++i) {
					collection = MediaTypeParser.concat(collection, scopes[i].getContributedProperties(key2, location));
				}
				if(collection == null) {
					return EmptyItemSet.INSTANCE;
				}
				return collection;
			}
		}
	}

	@Override
	public Set getVariableNames() {
		Set names = new LinkedHashSet();
		for(Object scope: this.members) {
			CollectionAddKt.addAll((Iterable) ((DeclarationScope)scope).getVariableNames(), names);
		}
		return names;
	}

	@Override 
	public String toString() {
		return this.name;
	}
}
