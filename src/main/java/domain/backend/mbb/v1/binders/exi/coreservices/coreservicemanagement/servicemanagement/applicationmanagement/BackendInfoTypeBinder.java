/*
 * Binds a BackendInfoType whose content is a text value plus a name attribute. After requiring
 * event type 1 for its element, it advances before examining each event. Type 3 events feed
 * handleAttribute, and type 1 events record the latest element name in the local context. A type 4
 * text value is kept only while that recorded name equals this element's own name. The first type
 * 2 event fills a missing value with "" and ends the loop, as does type 9.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class BackendInfoTypeBinder implements IModelBinder {

	public Object parse(BindingContext bindingContext)
	throws BinderException {
		try {
			ExiBindingContext bContext = (ExiBindingContext)bindingContext;
			Reader reader = bContext.reader;
			ExiBindingContext context = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/serviceManagement", bContext.name);
			ExiUtils.require(reader, 1, null, bContext.name );
			final BackendInfoType model = new BackendInfoType();
			boolean stop = reader.eventType==2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 3:
					handleAttribute(reader, model);
					break;
				case 1:
					// Only the name is recorded; no child binder runs, so a nested element's
					// events keep flowing through this loop.
					context.name = reader.localName;
					break;
				case 4:
					{
						// For a binder called with name N, text after a nested opening named M is
						// ignored because the recorded name is then M. A later kept text event
						// overwrites an earlier one.
						if (bContext.name.equals(context.name)) {
							String value = reader.value;
							model.setPrimitiveTypeValue( value==null ? "" : value );
						} 
					 
					} 
					break;
				case 2:
					{
						// An element with no kept text yields "" rather than null. Stopping on
						// type 9 skips this step and leaves the value as read.
						String primitiveTypeValue   = model.getPrimitiveTypeValue();
						if (primitiveTypeValue==null) {
							model.setPrimitiveTypeValue("");
						}
					}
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
	
	private void handleAttribute(Reader reader, final BackendInfoType model) throws EFXException, IOException
	{
		String attributeName = reader.localName;
		if ( "name".equals(attributeName) ) {
			String value = reader.value; 
			// A null attribute value is stored as "".
			model.setName( value==null ? "" : value );
		} 
		
	}

}
