/*
 * Collects the user entries of a userList element into a UserListType. After the opening element
 * is checked, the reader is stepped event by event. Every start element named user is read as text
 * by SimpleTypeBinder and appended to the model's user list in document order. The first
 * end-element or end-of-document event ends the loop, and a closing element is then required.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouserlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.personalization.psouserlist.UserListType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class UserListTypeBinder implements IModelBinder {
		public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)context;
			Reader reader = bindingContext.reader;
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/psoUserList", bindingContext.name);
			ExiUtils.require(reader, 1, null, bindingContext.name);
			UserListType model = new UserListType();
			// 2 = end element, 9 = end of document
			boolean stop = reader.eventType == 2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				switch (reader.eventType) {
					case 1:
						newContext.name = reader.localName;
						if ("user".equals(reader.localName)) {
							// The list is created lazily on the first user element, so a userList
							// with no user children never gets a list from this binder.
							if (model.getUser() == null) {
								model.setUser(new ArrayList<String>());
							}
							IModelBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(newContext);
							// For example, two children user with a and user with b yield the list
							// [a, b].
							model.getUser().add((String)element);
							break;
						}
						// Start elements with other names are stepped over without binding.
						break;
					case 2:
						stop = true;
						break;
					case 9:
						stop = true;
						break;
					// Event 0 is rejected as malformed input.
					case 0:
						throw new BinderException("Invalid Xml format!");
				}
				if (stop) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
