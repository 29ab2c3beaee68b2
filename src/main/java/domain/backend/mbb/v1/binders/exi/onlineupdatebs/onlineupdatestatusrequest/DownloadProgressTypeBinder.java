/*
 * Binds a download progress element into a DownloadProgressType with two long counters,
 * bytesCompleted and bytesTotal. parse walks events on the shared Reader and reads each counter's
 * text through a SimpleTypeBinder. It converts that text with Long.parseLong, then stops at the
 * first end event. An absent counter keeps whatever value the new DownloadProgressType holds.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.DownloadProgressType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class DownloadProgressTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext bindingContext = (ExiBindingContext) context;
            Reader reader = bindingContext.reader;
            // Children are parsed through this context, renamed to each child's local name as its
            // start event is read.
            ExiBindingContext elementContext = new ExiBindingContext( reader, null, "http://www.vw.com/mbb/onlineUpdateStatusRequest", bindingContext.name );
            ExiUtils.require( reader, 1, null, bindingContext.name );
            DownloadProgressType bindResult = new DownloadProgressType();
            
            // event 1 = element start, 2 and 9 = element end
            boolean isComplexTypeEnded = false;
            // An element already at an end event leaves both counters unset by this method.
            if ( reader.eventType == 2 || reader.eventType == 9 ) {
                isComplexTypeEnded = true;
            }
            
            int localPart = -1;
            IModelBinder subbinder = null;
            while ( !isComplexTypeEnded ) {
                reader.next();
                localPart = -1; // clear the partial result for each event
                switch ( reader.eventType )  {
                    case 0:
                        throw new BinderException( "Invalid Xml format!" );
                    case 1:
                        elementContext.name = reader.localName;
                        localPart = 1;
                        break;
                    case 2:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                    case 9:
                        isComplexTypeEnded = true;
                        localPart = 2;
                        break;
                }
                if ( localPart == 1 ) {
                    // Other child names get no binder; the loop reads on past them.
                    if ( "bytesCompleted".equals( reader.localName ) ) {
                        subbinder = new SimpleTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // Example: text "1048576" becomes 1048576L; "12.5", "" or a value above
                        // Long.MAX_VALUE makes parseLong throw NumberFormatException, which is
                        // logged below and rethrown as BinderException, abandoning the whole bind.
                        bindResult.setBytesCompleted( Long.parseLong( (String) result ) );
                    } else if ( "bytesTotal".equals( reader.localName ) ) {
                        subbinder = new SimpleTypeBinder();
                        Object result = subbinder.parse( elementContext );
                        // Same conversion as bytesCompleted; the two counters are not compared
                        // with each other here.
                        bindResult.setBytesTotal( Long.parseLong( (String) result ) );
                    }
                }
                // Breaking on the first end event leaves the reader where the require call below
                // expects it.
                if ( localPart == 2 ) {
                    break;
                }
            }
            ExiUtils.require( reader, 2, null, null );
            bindingContext.model = bindResult;
            return bindResult;
        } catch (NumberFormatException ex) {
            Log.e( getClass().getName(), "Error while trying to parse string into a number", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (IOException ex) {
            Log.e( getClass().getName(), "I/O error while binding", ex );
            throw new BinderException( ex.getMessage(), ex );
        } catch (EFXException ex) {
            Log.e( getClass().getName(), "EXI decoder error", ex );
            throw new BinderException( ex.getMessage(), ex );
        }
    }
}
