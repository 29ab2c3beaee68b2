package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.installedbase;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceStateBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryTypeBinder;
import domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceStateBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.enabledisableservicestate.EnableDisableServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for {@link PoiSupportType}
 *
 */
public class PoiSupportTypeBinder
        implements IModelBinder {
	/**
	 * Unlike its siblings, this binder does not require a start element on entry. It reads from
	 * whatever event is current, so that event is handled by the switch first.
	 */
	@Override
	public Object parse(BindingContext bindingContext)
	        throws BinderException {
		try {
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			final ExiBindingContext nextContext =
			    new ExiBindingContext(reader, null,
			            "http://www.vw.com/mbb/serviceManagement", context.name);

			// Create the PoiSupportType model instance to be hydrated
			final PoiSupportType model = new PoiSupportType();

			// while loop since there are multiple child elements that can be
			// bound and added to the parent object
			boolean end = reader.eventType == 2
			        || reader.eventType == 9;
			// This loop advances at the bottom, not the top, so the entry event is processed
			// before any call to next().
			while (end == false) {

				switch (reader.eventType) {
				case 3: // Attribute ("something=xyz")
					// Attributes are read only while the loop is on this element's own attribute
					// events, and they are set straight onto the model.
					handleAttribute(reader, model);
					break;
				case 4: // Characters ("...>abcdef<...")
					break;
				case 1: // Start Element ("...<xyz>...")
					nextContext.name = reader.localName;

					// Check the backendInfo
					if ("backendInfo".equals(reader.localName)) {
						// The child binder consumes events up to and including its own end
						// element. When it returns, the reader sits on that end event, and the
						// next() at the bottom of the loop moves past it.
						final IModelBinder binder = new BackendInfoTypeBinder();
						final Object child = binder.parse(nextContext);

						// Get or create the array of backendInfo
						if (model.getBackendInfo() == null) {
							// A list field stays null until the first matching child appears. A
							// model without that child keeps null, not an empty list.
							model.setBackendInfo(new ArrayList<BackendInfoType>());
						}
						// Add parsed value to backendInfo array
						model.getBackendInfo().add((BackendInfoType) child);

					} else if ("codedServiceState".equals(reader.localName)) {
						// This is a single-valued field, so a repeated codedServiceState replaces
						// the earlier value.
						final IModelBinder binder = new CodedServiceStateBinder();
						final Object child = binder.parse(nextContext);

						// Add parsed value to codedServiceState
						model.setCodedServiceState((CodedServiceState) child);

					} else if ("jobEntry".equals(reader.localName)) {
						final IModelBinder binder = new JobEntryTypeBinder();
						final Object child = binder.parse(nextContext);

						// Get or create the array of jobEntry
						if (model.getJobEntry() == null) {
							model.setJobEntry(new ArrayList<JobEntryType>());
						}
						// Add parsed value to jobEntry array
						model.getJobEntry().add((JobEntryType) child);

					} else if ("operationEntry".equals(reader.localName)) {
						final IModelBinder binder = new OperationEntryTypeBinder();
						final Object child = binder.parse(nextContext);

						// Get or create the array of operationEntry
						if (model.getOperationEntry() == null) {
							model.setOperationEntry(new ArrayList<OperationEntryType>());
						}
						// Add parsed value to operationEntry array
						model.getOperationEntry().add((OperationEntryType) child);

					} else if ("enableDisableServiceState".equals(reader.localName)) {
						// This is a single-valued field, so the last enableDisableServiceState
						// seen wins.
						final IModelBinder binder = new EnableDisableServiceStateBinder();
						final Object child = binder.parse(nextContext);

						// Add parsed value to enableDisableServiceState
						model.setEnableDisableServiceState(
						        (EnableDisableServiceState) child);
					}
					// If no child element is matched then it will continue to next
					// child
					break;
				// Any end element stops the loop. Unmatched child elements are not consumed, so
				// the end element of such a child would end this parse early.
				case 2: // End Element ("...</xyz>...")
					end = true;
					break;
				case 9: // End of Document
					end = true;
					break;
				case 0:
					throw new BinderException("Invalid Xml format!");
				}

				// Break out of loop by eventType
				if (end == true)
					break;

				// iterate only if no end is detected
				reader.next(); // Iterate to next event
			}

			// Require the end element to be the PoiSupportType
			ExiUtils.require(reader, 2, null, null);
			// the bindingContext object is available to every binder, it acts like
			// a
			// carry. Every binder is reading the xml and fill the object he is
			// responsible for. To get the necessary data from xml he has
			// initially
			// the reader object coming from bindingContext object. What the
			// binder
			// not anyhow modifies in the xml will be correctly forwarded to the
			// user
			// of this binders.
			context.model = model;
			return model;

		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
			        "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	/**
	 * A missing attribute value becomes an empty string, so an attribute that is present never
	 * leaves the field null.
	 */
	private void handleAttribute(Reader reader, PoiSupportType model)
	        throws EFXException, IOException {
		final String attributeName = reader.localName;
		if ("id".equals(attributeName)) {
			String tmp = reader.value;
			tmp = tmp == null ? "" : tmp;
			model.setId(tmp);
		} else if ("serviceVersion".equals(attributeName)) {
			String tmp = reader.value;
			tmp = tmp == null ? "" : tmp;
			model.setServiceVersion(tmp);
		}
	}
}
