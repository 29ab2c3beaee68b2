/*
 * Builds a UserListType by walking EXI events after the opening event type 1 of its element,
 * advancing before each event is examined. Type 3 events go to handleAttribute. Child openings
 * named "user" are parsed by UserTypeBinder and appended in stream order. The first event of type
 * 2 or 9 ends the loop. A shared child context carries the latest child name into each delegate.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userlist;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.userdata.UserTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.UserType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userlist.UserListType;
import domain.backend.mbb.v1.utils.Booleans;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class UserListTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/userList", bContext.name);
			ExiUtils.require(reader, 1, null, bContext.name );
			final UserListType model = new UserListType();
			// If the reader already rests on type 2 or 9, no event is read and the final require
			// runs at once.
			boolean stop = reader.eventType==2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					// This BinderException is not one of the caught types, so it leaves the method
					// directly, without the log call.
					throw new BinderException("Invalid Xml format!");
				case 3:
					handleAttribute(reader, model);
					break;
				case 1:
					// Updated before delegating so the child binder receives the child's own
					// element name.
					context.name = reader.localName;
					{
						// A child with any other name is not consumed by a binder, so its nested
						// events reach this loop and its own type 2 event ends it.
						if ("user".equals(reader.localName)) {
							IModelBinder binder = new UserTypeBinder();
							Object child = binder.parse( context );
							// The list is created lazily, so with no "user" child the property
							// keeps whatever the new model held. Duplicate users are all appended.
							if (model.getUser()==null) {
								model.setUser( new ArrayList<UserType>() );
							}
							model.getUser().add( (UserType)child );
						} 
						 
					}
					break;
					// Although default sits between cases, Java takes it only for unmatched types,
					// and those events are skipped.
					default:
						break;
				case 4:
					break;
				case 2:
					stop = true;
					break;
				case 9:
					stop = true;
					break;
				}
				if (stop) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bContext.model = model;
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
	
	private void handleAttribute(Reader reader, final UserListType model) throws EFXException, IOException
	{
		String attributeName = reader.localName;
		// Any other attribute is ignored. The flag is converted through Booleans.parseBoolean.
		if ( "moreOnlineUsersAvailable".equals(attributeName) ) {
			model.setMoreOnlineUsersAvailable(Booleans.parseBoolean(reader.value) );
		}
		
	}

}
