/*
 * Binds an EcuCapabilityType from EXI after requiring its opening event under the context's name.
 * It advances the shared Reader one event at a time and passes each type 3 event to
 * handleAttribute. It stops on type 2 or 9, then requires type 2 and stores the model on the
 * context. handleAttribute copies the diagnosticAddress, hwVersion, partNumber and swVersion
 * values as plain strings.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.registerandpairingtype.EcuCapabilityType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class EcuCapabilityTypeBinder implements IModelBinder
{

	@Override
	public Object parse(final BindingContext bindingContext) throws BinderException
	{
		try
		{
			final ExiBindingContext context = (ExiBindingContext) bindingContext;
			final Reader reader = context.reader;
			ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/clientCertificates", context.name);

			//<ecuCapability>
			ExiUtils.require(reader, 1, null, context.name);
			final EcuCapabilityType model = new EcuCapabilityType();
			// If the reader already sits on type 2 or 9 after the opening require, the loop body
			// never runs.
			boolean jobDone = (reader.eventType == 2 || reader.eventType == 9);
			while ( !jobDone )
			{
				//Advance to next event
				reader.next();
				// Advancing first means the first event examined is the one after the opening
				// event. Unlisted event types match no case and are passed over.
				switch ( reader.eventType )
				{
					case 0:
						// A type 0 event stops binding with a BinderException that is not one of
						// the three caught types below.
						throw new BinderException("Invalid Xml format!");

					case 1:
						// Nested start events only update nextContext.name; this binder calls no
						// child binder.
						nextContext.name = reader.localName;
						break;

					case 2:
						jobDone = true;
						break;

					case 3:
						handleAttribute(reader, model);
						break;

					case 9:
						jobDone = true;
						break;

				}
				if ( jobDone )
				{
					break;
				}

			}

			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		}
		catch ( NumberFormatException e )
		{
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch ( IOException e )
		{
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch ( EFXException e )
		{
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(final Reader reader, final EcuCapabilityType model) throws
			EFXException, IOException
	{
		// Names are compared case-sensitively against four fixed strings; any other attribute
		// name, such as HwVersion, is ignored.
		final String attributeName = reader.localName;
		if ( "diagnosticAddress".equals(attributeName) )
		{
			final String text = reader.value;
			// A null value is stored as an empty string, so an attribute diagnosticAddress without
			// a value sets diagnosticAddress to "" rather than null. The other three branches
			// follow the same rule.
			model.setDiagnosticAddress(text == null ? "" : text);
		}
		else if ( "hwVersion".equals(attributeName) )
		{
			final String text = reader.value;
			model.setHwVersion(text == null ? "" : text);
		}
		else if ( "partNumber".equals(attributeName) )
		{
			final String text = reader.value;
			model.setPartNumber(text == null ? "" : text);
		}
		else if ( "swVersion".equals(attributeName) )
		{
			final String text = reader.value;
			model.setSwVersion(text == null ? "" : text);
		}

	}

}
