/*
 * Collects the repeated syncGroupNumber children of a sync-group number list into a list of Long
 * values, in stream order. A loop reads events from the shared Reader until the first end-element
 * or end-document event. Each matching start element is read as text by SimpleTypeBinder through a
 * reused child context, then converted with new Long. The model is stored on the incoming context
 * and returned.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SyncGroupNumberListDlTypeBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			SyncGroupNumberListDlType model = new SyncGroupNumberListDlType();
			
			// 2 = end element, 9 = end document
			boolean isFinished = reader.eventType == 2 || reader.eventType == 9;

			while (!isFinished) // try to get something to parse until there's no more
			{
				// read an item from the stream
				reader.next();

				switch (reader.eventType)
			    {	
					
					// invalid xml stream detected
					case 0:
					throw new BinderException("Invalid Xml format!");
			
					case 1:
						// The child context is shared by every syncGroupNumber entry; only its
						// name changes between them.
						exiChildContext.name = reader.localName;
						IModelBinder binder;
						Object child;
						
						// bind syncGroupNumber
						if ("syncGroupNumber".equals(reader.localName))
						{
							// if list does not exist, create new list
							if (model.getSyncGroupNumber() == null)
							{
								// The list is created lazily on the first syncGroupNumber, so with
								// none present the setter is never called. Duplicate numbers are
								// all kept, one entry per occurrence.
								model.setSyncGroupNumber(new ArrayList<Long>());
							}
							binder = new SimpleTypeBinder();
							// The text is cast to String and parsed as a base-10 long: "42"
							// appends 42L, while "4x" or "9223372036854775808" (one past
							// Long.MAX_VALUE) throws NumberFormatException, which the handler
							// below logs and wraps in BinderException.
							child = binder.parse(exiChildContext);
							
							// add the parsed number to the list
							model.getSyncGroupNumber().add(new Long((String) child));
						}
						
						// Start elements with other names are ignored, and the loop keeps reading
						// events.
						break;
							
					case 2:
					case 9:
						// An end-element event for any element, not only this list's, stops the
						// loop.
						isFinished = true;
						break;
			    }
			
				if (isFinished)
				{
					break;
				}
			}
			
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			
			return model;
		}
		
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			// EFX decoder errors from reader.next() or the child binder are logged and wrapped
			// like the other failures.
			throw new BinderException(e.getMessage(), e);
		}
	}

}
